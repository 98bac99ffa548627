/*
 * Runs the confirm-sending steps in order: load the user once, send the conclusion for the
 * fragment's uuid when one is present, log the submit analytics event, emit
 * SendingEmailConclusionsAllowed with the email, then clear loading.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.SubscriptionEmailRequestAnalytics
import ru.evlarex.domain.common.mapResultOrThrow

internal class ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickClosure3(
  private val email: String,
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (Unit) -> Unit {
  override suspend fun invoke(value: Unit) {
    // take(1) ends collection after the first value, so only one user load is awaited and its
    // value is discarded.
    viewModel.getUserUseCase.invoke(Unit)
      .take(1)
      .collect()

    if (viewModel.hasUuid) { // Вызываем отправку конкретного заключения
      viewModel.sendConclusionUseCase.invoke(viewModel.fragmentArgs.uuid ?: "")
        .mapResultOrThrow()
        .collect()
    }

    viewModel.analyticsLogger.logEvent(
      SubscriptionEmailRequestAnalytics(
        mapOf(
          "eventaction" to "submit",
          "user_with_email" to viewModel.userHasEmail,
          "start_flow" to viewModel.fragmentArgs.startDestination.toAnalyticsStartFlow().value
        )
      )
    )

    viewModel.eventHost.emit(
      ReceiveConclusionsByEmailEvent.SendingEmailConclusionsAllowed(email, viewModel.hasUuid)
    )

    // An exception from any earlier step leaves this method before this line, so loading is not
    // cleared here in that case.
    viewModel.uiState.setLoading(false)
  }
}
