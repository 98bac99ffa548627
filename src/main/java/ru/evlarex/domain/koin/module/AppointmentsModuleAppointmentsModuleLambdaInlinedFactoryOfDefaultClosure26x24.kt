/*
 * Definition function that returns a fresh GetAppointmentOrdersTotalUseCaseImpl on every invoke.
 * Its single argument is the AppointmentsDataSource that scope.get resolves, under the type
 * Utils2.classReferenceOf returns for that class and the given params.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetAppointmentOrdersTotalUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x24 :
  Function2<Scope, ParametersHolder, GetAppointmentOrdersTotalUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetAppointmentOrdersTotalUseCaseImpl {
    return GetAppointmentOrdersTotalUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
