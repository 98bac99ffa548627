/*
 * Koin definition function for GetAppointmentFieldsUseCaseImpl. The incoming params go only to
 * Utils2.classReferenceOf, whose result is the type under which scope.get resolves the
 * AppointmentsDataSource passed to the constructor.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x25 :
  Function2<Scope, ParametersHolder, GetAppointmentFieldsUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetAppointmentFieldsUseCaseImpl {
    return GetAppointmentFieldsUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
