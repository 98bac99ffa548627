package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.ConversationResponsePayload
import ru.evlarex.domain.telemed.model.TelemedConsultationRating

/**
 * Lazy initializer of the create-feedback view model's send flow: the response request for the
 * current rating and comment, with the same start, result and completion handlers as the send
 * click. Nothing is requested until the flow is collected.
 */
internal class FeedbackLazyInitializer(
    private val kind: Int,
    private val viewModel: TelemedCreateFeedbackViewModel,
) : () -> Flow<Result<ConversationResponse?>> {

    override fun invoke(): Flow<Result<ConversationResponse?>> {
        val feedback = TelemedConsultationRating.Feedback(
            viewModel.rating.toFloat(),
            viewModel.commentState.text.value,
        )
        val payload = ConversationResponsePayload(
            uuid = viewModel.uuid,
            ratingData = feedback,
        )
        return viewModel.sendConversationResponseUseCase(payload)
            .onStart(TelemedCreateFeedbackViewModelSendResponseClosure(viewModel))
            .onEach(TelemedCreateFeedbackViewModelSendResponseClosure2(viewModel))
            .onCompletion(TelemedCreateFeedbackViewModelSendResponseClosure3(viewModel))
    }
}
