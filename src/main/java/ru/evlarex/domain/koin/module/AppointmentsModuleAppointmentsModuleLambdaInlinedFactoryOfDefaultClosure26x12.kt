/*
 * Koin definition function that returns a new SendCallOpenUseCaseImpl backed by the
 * AppointmentsDataSource found in the calling scope. The parameters given to invoke reach only the
 * Utils2 call that picks the lookup type.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.SendCallOpenUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x12 :
  Function2<Scope, ParametersHolder, SendCallOpenUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): SendCallOpenUseCaseImpl {
    return SendCallOpenUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
