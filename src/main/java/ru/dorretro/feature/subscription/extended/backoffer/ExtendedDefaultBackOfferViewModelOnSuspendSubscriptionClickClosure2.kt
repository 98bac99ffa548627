/*
 * Handles a suspend result in a fixed order: it always logs a "stop" event, then acts on success
 * or failure, and last it clears the progress flag.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionBackOfferAnalytics
import ru.dorretro.core.ui.model.UiEvent

/** Handles the result of a suspend request: logs it, suspends on success, reports a failure. */
internal class ExtendedDefaultBackOfferViewModelOnSuspendSubscriptionClickClosure2(
    private val viewModel: ExtendedDefaultBackOfferViewModel,
) : suspend (Result<Unit>) -> Unit {

  override suspend fun invoke(result: Result<Unit>) {
    val params = mapOf(
        "eventaction" to "stop",
        "extended_subscription_start_date" to viewModel.formatStartDate(),
        "patient_counter" to viewModel.payload.totalPatients,
    )
    viewModel.analyticsLogger.logEvent(ExtendedSubscriptionBackOfferAnalytics(params))

    // On success it waits for the first value of the suspend flow, ignores that value and then
    // emits Close; an empty flow still closes the screen.
    result.fold(
      onSuccess = {
        viewModel.suspendSubscriptionUseCase
          .invoke(viewModel.payload.userAnswers as List<ExtendedSuspendReasonAnswer>)
          .take(1)
          .collect()
        viewModel.emit(ExtendedDefaultBackOfferUiEvent.Close)
      },
      onFailure = { throwable ->
        viewModel.suspendError.value = UiEvent(throwable)
      },
    )

    // Runs after either branch, so the spinner stops whether the request failed or succeeded.
    viewModel.suspendInProgress.value = false
  }
}
