/*
 * Handles a click on a particular doctor. It shows a loading state on that doctor's button,
 * updates the draft and fetches that operator's slots through the view model, then sends a
 * time-choice event or a chat event. Finally it logs the choice to analytics, along with the
 * doctor's position.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.SubscriptionDoctorChoiceAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeInput

internal class ChooseOperatorViewModelOnStartChatWithDoctorClickClosure(
    private val draft: DraftDoctorUiModel,
    private val viewModel: ChooseOperatorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is cleared after the two suspending calls and any event, whether or not they
        // reported success.
        draft.isButtonLoading.value = true
        val result = viewModel.updateDraft(draft.operatorId)
        val slots = viewModel.getOperatorSlots(draft.operatorId)
        // Nothing is sent unless the update returned true and slots are non-null. The button still
        // stops loading, and the analytics event is still logged.
        if (result && slots != null) {
            // Time choice is offered only to a doctor who is off the current shift and has at
            // least one slot. A doctor who is on shift, or who has zero slots, goes straight to
            // chat.
            if (!draft.isCurrentShift && slots.isNotEmpty()) {
                val event = ChooseOperatorUiEvent.ChooseTime(
                    ChooseConnectionTimeInput(
                        draftId = viewModel.input.draftId,
                        operatorId = draft.operatorId,
                        operatorSlots = slots,
                    )
                )
                viewModel.sendEvent(event)
            } else {
                viewModel.sendEvent(
                    ChooseOperatorUiEvent.Chat(
                        TelemedChatInput.NewChat.FromDraft(viewModel.input.draftId),
                    ),
                )
            }
        }
        draft.isButtonLoading.value = false
        // Position of the chosen doctor across both lists, as reported to analytics
        val index = (viewModel.state.doctors + viewModel.state.tabs)
            .indexOfFirst { draftDoctorUiModel -> draftDoctorUiModel.id == draft.id }
            .incrementOrNull()
        // Logged on every click, including clicks where no event was sent.
        viewModel.analyticsLogger.logEvent(
            SubscriptionDoctorChoiceAnalytics(
                parameters = mapOf(
                    "eventaction" to "choice",
                    "doctor_id" to draft.id,
                    "is_favorite" to draft.isTelemedFavourite,
                    "is_online" to draft.isOnline,
                    "minutes_left" to draft.minutesTillShiftStart,
                    "doctor_order" to index,
                )
            )
        )
    }
}
