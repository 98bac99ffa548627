/*
 * Assembles a PeakHoursViewModel from the Application, a SavedStateHandle, the create and get
 * app-events use cases, the extended-subscription and draft connect-time use cases, and the
 * analytics logger. All seven come from the Koin Scope by class with no qualifier. The
 * subscription and connect-time use cases are whatever the scope binds for those types, the same
 * types that NavigatorRepository and NavigatorViewModel request.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursViewModel

class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x16 :
    Function2<Scope, ParametersHolder, PeakHoursViewModel> {
  /**
   * Lookups run in argument order, and the ParametersHolder is not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PeakHoursViewModel = PeakHoursViewModel(
      scope.get<Application>(clazz = Application::class, qualifier = null, parameters = null),
      scope.get<SavedStateHandle>(clazz = SavedStateHandle::class, qualifier = null, parameters = null),
      scope.get<CreateAppEventsUseCase>(clazz = CreateAppEventsUseCase::class, qualifier = null,
      parameters = null), scope.get<GetAppEventsUseCase>(clazz = GetAppEventsUseCase::class,
      qualifier = null, parameters = null),
      scope.get<GetExtendedUserSubscriptionUseCase>(clazz = GetExtendedUserSubscriptionUseCase::class,
      qualifier = null, parameters = null),
      scope.get<GetDraftConnectTimeUseCase>(clazz = GetDraftConnectTimeUseCase::class, qualifier = null,
      parameters = null), scope.get<AnalyticsLogger>(clazz = AnalyticsLogger::class,
      qualifier = null, parameters = null))
}
