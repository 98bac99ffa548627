/*
 * Acts as a Koin definition function. invoke receives the resolving scope and the call parameters,
 * ignores both, and returns a fresh GetFirstAppointmentBannerBenchmarkUseCaseImpl with no
 * arguments.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.GetFirstAppointmentBannerBenchmarkUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x1 :
  Function2<Scope, ParametersHolder, GetFirstAppointmentBannerBenchmarkUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetFirstAppointmentBannerBenchmarkUseCaseImpl {
    return GetFirstAppointmentBannerBenchmarkUseCaseImpl()
  }
}
