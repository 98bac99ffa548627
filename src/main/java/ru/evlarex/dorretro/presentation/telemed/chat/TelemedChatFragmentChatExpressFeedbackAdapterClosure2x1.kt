/*
 * Submits a positive express rating of 5.0 for the view model's chatUuid and collects the response
 * in viewModelScope. Separate view model callbacks run on start, on each emitted value and on
 * completion.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.TelemedConsultationRating

class TelemedChatFragmentChatExpressFeedbackAdapterClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as TelemedChatViewModel
        val payload = ConversationResponsePayload(
            viewModel.chatUuid,
            TelemedConsultationRating.ExpressRating(5.0f, null),
        )
        // The onStart, onEach and onCompletion steps run only once launchIn starts collecting.
        // onCompletion runs whether the flow finishes, fails or is cancelled with viewModelScope.
        viewModel.sendConversationResponse(payload)
            .onStart(TelemedChatViewModelOnPositiveExpressRatingClickClosure(viewModel))
            .onEach(TelemedChatViewModelOnPositiveExpressRatingClickClosure2(viewModel))
            .onCompletion(TelemedChatViewModelOnPositiveExpressRatingClickClosure3(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
