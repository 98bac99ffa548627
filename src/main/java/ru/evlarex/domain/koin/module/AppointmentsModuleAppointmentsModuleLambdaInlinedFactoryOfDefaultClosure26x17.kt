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

/**
 * This builds the Btn create use case. Its five dependencies are all unqualified, default
 * bindings.
 */
class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x17 :
  Function2<Scope, ParametersHolder, CreateBtnAppointmentUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): CreateBtnAppointmentUseCaseImpl {
    // The order is data source, analytics logger, user DB source, events factory, then
    // create-events use case. It must match the constructor exactly, since adjacent types differ.
    return CreateBtnAppointmentUseCaseImpl(p1.get(Utils2.classReferenceOf(p1, "\$this\$factory", p2, "it",
      AppointmentsDataSource::class.java), null, null), p1.get(AnalyticsLogger::class, null, null),
        p1.get(UserDbDataSource::class, null, null), p1.get(AppsflyerEventsFactory::class, null, null),
        p1.get(CreateAppEventsUseCase::class, null, null))
  }
}
