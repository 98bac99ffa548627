/*
 * Handles the result of resuming a subscription, matching the extended variant except for the
 * message and the "default" event label. Success shows a message and logs an auto-pay enable event
 * with the tariff's interval and period. Failure shows an error text resolved through the
 * application context.
 */
package ru.dorretro.feature.subscription.manage

import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionAnalytics
import android.app.Application
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.evlarex.dorretro.R

internal class SubscriptionViewModelOnResumeSubscriptionClickClosure(
  private val viewModel: SubscriptionViewModel,
) : suspend (Result<Unit>) -> Unit {

  override suspend fun invoke(result: Result<Unit>) {
    val error = result.exceptionOrNull()
    if (result.isSuccess) {
      viewModel.showMessage(UiText.StringResource(R.string.subscription_resumed))

      // A missing subscription or tariff passes nulls to the event.
      val tariff = viewModel.managementState.subscription.subscription?.tariff
      viewModel.analyticsLogger.logEvent(
        UserProfileSubscriptionAnalytics.enableAutoPayClick(
          eventLabel = "default",
          interval = tariff?.interval,
          tariffPeriod = tariff?.period,
        ),
      )
    }
    if (error != null) {
      viewModel.showMessage(
        UiText.Text(UniversalErrorHandler.getErrorMessage(error, viewModel.getApplication<Application>())),
      )
    }
  }
}
