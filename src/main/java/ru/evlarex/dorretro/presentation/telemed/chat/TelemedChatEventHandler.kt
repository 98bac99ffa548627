/*
 * Carries out one chat message action, chosen by an integer code, against the fragment's view
 * model, and can be passed wherever a no-argument function is expected. Removal first records the
 * message id in deletingMessage, then logs analytics and starts the remove flow in the view
 * model's scope. A second tap on the same id returns early for as long as that id stays in the
 * collection. Editing selects the message, copies its text into the input, sets isEditing and then
 * logs the start event.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.analytics.models.events.SubscriptionChatEditAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionChatMessageDeleteAnalytics
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.MessageRemovePayload
import ru.evlarex.domain.telemed.model.UserRemoteEvent
import ru.evlarex.domain.telemed.model.toRoleKey

class TelemedChatEventHandler(
    private val fragment: TelemedChatFragment,
    private val event: ChatEvent,
    private val action: Int,
) : () -> Unit {
    // 0 removes the message, 1 and 2 select it, any other value starts editing it
    override fun invoke() {
        when (action) {
            0 -> with(fragment.viewModel) {
                // Action 0 requires a UserRemoteEvent; any other event type makes this cast throw
                // a ClassCastException.
                val removedEvent = event as UserRemoteEvent
                val messageId = removedEvent.id

                // Nothing is logged or sent when the id is already pending or no chat session id
                // is set.
                if (deletingMessage.contains(messageId) || current.isBlank()) return

                // The id is marked before the request starts, so repeated clicks on the same
                // message are dropped.
                deletingMessage.add(messageId)

                val speciality = currentOperator()
                // Every removable event that is not a text message is labelled "file" in
                // analytics, for example an attachment.
                val isMessage = removedEvent is ChatEvent.UserRemoteMessageEvent

                analyticsTracker.trackEvent(
                    SubscriptionChatMessageDeleteAnalytics(
                        mapOf(
                            "eventaction" to "click",
                            "eventlabel" to if (isMessage) "message" else "file",
                            "chat_id" to current,
                            "speciality_name" to speciality?.speciality?.name,
                            "chat_type" to speciality?.role.toRoleKey(),
                        ),
                    ),
                )

                val removeFlow = removeMessage(
                    MessageRemovePayload(
                        sessionId = current,
                        messageId = messageId,
                    ),
                )
                // The closure receives the view model, id, event and operator for each emitted
                // result; launchIn collects the flow in viewModelScope, so the work is cancelled
                // when the view model is cleared.
                FlowKt_TransformOnEachInlinedUnsafeTransformClosure(
                    TelemedChatViewModelOnRemoveClickedClosure(this, messageId, removedEvent, speciality),
                    removeFlow,
                )
                    .launchIn(viewModelScope)
            }
            // Codes 1 and 2 do the same thing: they only select the event, with no analytics.
            1 -> fragment.viewModel.selectMessage(event)
            2 -> fragment.viewModel.selectMessage(event)
            else -> with(fragment.viewModel) {
                // Under any other code, events that are not text messages are ignored.
                if (event is ChatEvent.UserRemoteMessageEvent) {
                    selectMessage(event)
                    // A message with null text puts an empty string in the input field.
                    messageInput.setText(event.text ?: "")
                    isEditing = true

                    val speciality = currentOperator()

                    analyticsTracker.trackEvent(
                        SubscriptionChatEditAnalytics(
                            mapOf(
                                "eventaction" to "start",
                                "chat_id" to current,
                                "speciality_name" to speciality?.speciality?.name,
                                "chat_type" to speciality?.role.toRoleKey(),
                            ),
                        ),
                    )
                }
            }
        }
    }
}
