package ru.dorretro.feature.subscription.manage

import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionAnalytics
import ru.dorretro.core.ui.extensions.context
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class SubscriptionViewModelOnResumeExtendedSubscriptionClickClosure(
  private val viewModel: SubscriptionViewModel,
) : suspend (Result<Unit>) -> Unit {

  override suspend fun invoke(result: Result<Unit>) {
    // Success and failure are exclusive, so exactly one of the two branches below runs.
    val error = result.exceptionOrNull()
    if (result.isSuccess) {
      viewModel.showMessage(UiText.StringResource(2132019632))

      // The extended tariff is optional; when it is null, the analytics event is logged with null
      // sku and cost.
      val tariff = viewModel.stateHolder.extendedSubscription?.tariff
      viewModel.analyticsLogger.log(
        UserProfileSubscriptionAnalytics.enableAutoPayClick(
          type = "extended",
          sku = tariff?.interval,
          cost = tariff?.period,
        ),
      )
    }
    if (error != null) {
      viewModel.showMessage(
        UiText.Text(UniversalErrorHandler.getErrorMessage(error, viewModel.context)),
      )
    }
  }
}
