/*
 * Handles the outcome of the back offers request. It first logs a stop event with every answered
 * reason. On success it either emits a BackOffer event carrying the offers and answers or, when
 * the list is empty, suspends the subscription and emits Close. A failed result becomes an error
 * UI state, and the processing flag is lowered at the end.
 */
package ru.dorretro.feature.subscription.extended.suspend

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionCancelAnalytics
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendPayload
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

/**
 * Handles the back offers result: shows the offers if there are any,
 * otherwise suspends the subscription and closes the screen.
 */
internal class ExtendedSubscriptionSuspendViewModelOnButtonClickClosure3(
    private val viewModel: ExtendedSubscriptionSuspendViewModel,
    private val reasons: List<ExtendedSuspendReasonAnswer>,
) : suspend (Result<List<ExtendedBackOfferType>>) -> Unit {

    override suspend fun invoke(result: Result<List<ExtendedBackOfferType>>) {
        // Lists are logged via toString, so texts A and B give "[A, B]". Null or blank comments
        // are dropped, and text_reason is null when none remain; comments null, " " and "too slow"
        // give "[too slow]".
        viewModel.analyticsLogger.logEvent(
            ExtendedSubscriptionCancelAnalytics(
                mapOf(
                    "eventlabel" to reasons.map { it.text }.toString(),
                    "reason_id" to reasons.map { it.id }.toString(),
                    "text_reason" to reasons.mapNotNull { it.comment }.filter { it.isNotBlank() }.ifEmpty { null }?.toString(),
                    "eventaction" to "stop",
                    "extended_subscription_start_date" to viewModel.formatStartDate(),
                    "patient_counter" to viewModel.patientCount,
                ),
            ),
        )
        result.onSuccess { backOffers ->
            if (backOffers.isNotEmpty()) {
                viewModel.emit(
                    ExtendedSubscriptionSuspendUiEvent.BackOffer(
                        ExtendedSubscriptionSuspendPayload(
                            backOffers = backOffers,
                            userAnswers = reasons,
                            currentBackOfferIndex = -1,
                            totalPatients = viewModel.patientCount,
                            extendedSubscription = viewModel.subscriptionUiModel,
                        ),
                    ),
                )
            } else {
                // take(1) stops after the first emission and discards its value, so Close follows
                // as soon as the use case emits once.
                viewModel.suspendExtendedSubscriptionUseCase(reasons).take(1).collect()
                viewModel.emit(ExtendedSubscriptionSuspendUiEvent.Close)
            }
        }
        result.exceptionOrNull()?.let {
            viewModel.state.uiState = UiState.Error(it)
        }
        viewModel.state.isProcessing.value = false
    }
}
