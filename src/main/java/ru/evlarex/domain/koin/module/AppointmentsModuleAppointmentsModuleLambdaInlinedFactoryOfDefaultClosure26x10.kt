/*
 * Koin definition function that builds GetAppointmentDetailedUseCaseImpl around one
 * AppointmentsDataSource taken from the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x10 :
  Function2<Scope, ParametersHolder, GetAppointmentDetailedUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetAppointmentDetailedUseCaseImpl {
    // The type handed to scope.get comes from Utils2.classReferenceOf. The two nulls mean no
    // qualifier and no parameter definition.
    return GetAppointmentDetailedUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
