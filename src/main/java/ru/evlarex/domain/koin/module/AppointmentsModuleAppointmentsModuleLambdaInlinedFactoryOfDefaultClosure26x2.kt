/*
 * Koin definition function for GetFirstAppointmentBannerUseCaseImpl.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCaseImpl
import ru.evlarex.domain.events.GetAppEventsUseCase

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x2 :
  Function2<Scope, ParametersHolder, GetFirstAppointmentBannerUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetFirstAppointmentBannerUseCaseImpl {
    // Three lookups in constructor order: AppointmentsDataSource under a Utils2-built class
    // reference, then AnalyticsLogger and GetAppEventsUseCase by class. Each uses the default
    // qualifier and no parameters, and a missing definition for any of them makes invoke throw.
    return GetFirstAppointmentBannerUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null), scope.get(AnalyticsLogger::class, null, null),
        scope.get(GetAppEventsUseCase::class, null, null))
  }
}
