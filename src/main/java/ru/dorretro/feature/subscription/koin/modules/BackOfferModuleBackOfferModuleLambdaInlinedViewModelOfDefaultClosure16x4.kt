/*
 * Creates BackOfferNotificationViewModel, which has the largest dependency list in this set.
 * Besides the usual parameters, logger, data and shown use cases, it takes the Application, a
 * notification-channel permission delegate and an app-events use case.
 */
package ru.dorretro.feature.subscription.koin.modules

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.NotificationChannelPermissionDelegate
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.notification.BackOfferNotificationViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x4 : Function2<Scope, ParametersHolder, BackOfferNotificationViewModel> {
  /**
   * Application is resolved from the container like any other type. Koin must therefore hold an
   * Application definition, such as the one androidContext registers, before this view model is
   * requested.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferNotificationViewModel = BackOfferNotificationViewModel(scope.get(Application::class, null, null), scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(NotificationChannelPermissionDelegate::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(CreateAppEventsUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
