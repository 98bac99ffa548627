package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetAppointmentOrdersUseCaseImpl

/**
 * This builds the orders use case from the default AppointmentsDataSource binding. A new instance
 * is made per resolution.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x23 :
  Function2<Scope, ParametersHolder, GetAppointmentOrdersUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetAppointmentOrdersUseCaseImpl {
    return GetAppointmentOrdersUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      AppointmentsDataSource::class.java), null, null))
  }
}
