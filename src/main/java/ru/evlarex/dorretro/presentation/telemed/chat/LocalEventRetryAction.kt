/*
 * Runs one of two retry paths for a failed local chat message, picked by the action number. Action
 * 0 resends the message itself through the view model, and any other value hands the event to the
 * view model's own retry. Path 0 reads and writes the view model's sentLocalIds map, so the state
 * that blocks a second resend of the same local id lives in the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ResendMessagePayload
import androidx.lifecycle.viewModelScope

/**
 * Actions on a local chat event; [action] selects which one this instance runs.
 */
class LocalEventRetryAction(
	val fragment: TelemedChatFragment,
	val event: ChatEvent.Local,
	val action: Int
) : () -> Unit {

	override fun invoke() {
		when (action) {
			0 -> {
				val viewModel = fragment.viewModel

				val chatUuid = viewModel.chatUuid
				val isMessageSend = viewModel.sentLocalIds.get(event.localId)
				// A resend starts only when a chat uuid is known and this local id is not yet
				// marked. For example, a second tap on the same failed message finds it marked and
				// does nothing.
				if (chatUuid.isNotBlank() && !isMessageSend) {
					// The id is marked before the request starts, so another invocation while the
					// resend is running is skipped; nothing in this method clears the mark.
					viewModel.sentLocalIds.put(event.localId, true)
					val payload = ResendMessagePayload(
						chatUuid,
						event.text.orEmpty(),
						event.localId,
						event.parent
					)
					// The flow is collected in viewModelScope, so it outlives this action. onStart
					// runs its closure before the first emission, and onEach runs the other
					// closure for each emitted value.
					viewModel.resendMessage(payload)
						.onStart(TelemedChatViewModelOnLocalEventWithErrorRetryClosure(viewModel))
						.onEach(TelemedChatViewModelOnLocalEventWithErrorRetryClosure2(viewModel, event))
						.launchIn(viewModel.viewModelScope)
				}
			}
			else -> {
				// Every action value other than 0 leaves the whole retry to the view model.
				fragment.viewModel.retryLocalEvent(event)
			}
		}
	}

}
