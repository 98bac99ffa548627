/*
 * Koin definition function for CreateBtnAppointmentUseCaseImpl, which needs five collaborators
 * pulled from the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCaseImpl
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.user.UserDbDataSource

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x17 :
  Function2<Scope, ParametersHolder, CreateBtnAppointmentUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): CreateBtnAppointmentUseCaseImpl {
    // Arguments resolve left to right in constructor order: first the AppointmentsDataSource via a
    // Utils2 class reference, then AnalyticsLogger, UserDbDataSource, AppsflyerEventsFactory and
    // CreateAppEventsUseCase by class. Each lookup uses the default qualifier, and if any lookup
    // throws, no use case is built.
    return CreateBtnAppointmentUseCaseImpl(scope.get(Utils2.classReferenceOf(scope, "\$this\$factory", params, "it",
      AppointmentsDataSource::class.java), null, null), scope.get(AnalyticsLogger::class, null, null),
        scope.get(UserDbDataSource::class, null, null), scope.get(AppsflyerEventsFactory::class, null, null),
        scope.get(CreateAppEventsUseCase::class, null, null))
  }
}
