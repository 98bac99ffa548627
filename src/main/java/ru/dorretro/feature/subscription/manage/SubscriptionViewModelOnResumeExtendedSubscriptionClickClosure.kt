/*
 * Handles the result of resuming an extended subscription. Success shows a resumed message and
 * logs an auto-pay enable event labelled "extended" with the current tariff's interval and period.
 * Failure shows an error text built from the exception and the application context.
 */
package ru.dorretro.feature.subscription.manage

import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionAnalytics
import android.app.Application
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.evlarex.dorretro.R

internal class SubscriptionViewModelOnResumeExtendedSubscriptionClickClosure(
  private val viewModel: SubscriptionViewModel,
) : suspend (Result<Unit>) -> Unit {

  override suspend fun invoke(result: Result<Unit>) {
    val error = result.exceptionOrNull()
    if (result.isSuccess) {
      viewModel.showMessage(UiText.StringResource(R.string.subscription_extended_resumed))

      // With no loaded subscription both tariff fields are null, and the event is still logged.
      val tariff = viewModel.managementState.subscription.subscription?.tariff
      viewModel.analyticsLogger.logEvent(
        UserProfileSubscriptionAnalytics.enableAutoPayClick(
          eventLabel = "extended",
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
