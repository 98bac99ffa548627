/*
 * Koin definition function for CreateRtaAppointmentUseCaseImpl, which takes the button builder's
 * dependencies plus a TimeSlotsDataSource.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.schedule.TimeSlotsDataSource
import ru.evlarex.domain.user.UserDbDataSource

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x18 :
  Function2<Scope, ParametersHolder, CreateRtaAppointmentUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): CreateRtaAppointmentUseCaseImpl {
    // Lookups run left to right: AppointmentsDataSource through a Utils2-made class reference,
    // then TimeSlotsDataSource, UserDbDataSource, AnalyticsLogger, AppsflyerEventsFactory and
    // CreateAppEventsUseCase, all with null qualifier and parameters. UserDbDataSource precedes
    // AnalyticsLogger here, the reverse of the button builder.
    return CreateRtaAppointmentUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null), scope.get(TimeSlotsDataSource::class, null, null),
        scope.get(UserDbDataSource::class, null, null), scope.get(AnalyticsLogger::class, null, null),
        scope.get(AppsflyerEventsFactory::class, null, null), scope.get(CreateAppEventsUseCase::class, null,
      null))
  }
}
