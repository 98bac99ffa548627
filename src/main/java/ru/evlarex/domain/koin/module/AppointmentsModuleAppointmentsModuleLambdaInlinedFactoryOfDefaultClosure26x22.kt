/*
 * Koin definition function for RefreshAppointmentsSignalUseCaseImpl. Its sole constructor argument
 * is a UserDbDataSource, looked up through the class reference Utils2.classReferenceOf makes from
 * that type.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.RefreshAppointmentsSignalUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x22 : Function2<Scope, ParametersHolder,
    RefreshAppointmentsSignalUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): RefreshAppointmentsSignalUseCaseImpl {
    return RefreshAppointmentsSignalUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      UserDbDataSource::class.java), null, null))
  }
}
