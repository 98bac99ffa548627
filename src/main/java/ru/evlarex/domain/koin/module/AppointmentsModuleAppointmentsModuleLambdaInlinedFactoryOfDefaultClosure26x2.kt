package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCaseImpl
import ru.evlarex.domain.events.GetAppEventsUseCase

/**
 * This builds the first-appointment banner use case from the data source, the analytics logger and
 * GetAppEventsUseCase. All three are unqualified.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x2 :
  Function2<Scope, ParametersHolder, GetFirstAppointmentBannerUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetFirstAppointmentBannerUseCaseImpl {
    return GetFirstAppointmentBannerUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      AppointmentsDataSource::class.java), null, null), p1.get(AnalyticsLogger::class, null, null),
        p1.get(GetAppEventsUseCase::class, null, null))
  }
}
