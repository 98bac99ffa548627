package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.response.model.ResponseComment
import ru.evlarex.domain.response.responsedetails.SendCommentUseCase
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsRepository
import ru.dorretro.core.ui.extensions.orNegativeOne

internal class AddCommentViewModel(
    savedStateHandle: SavedStateHandle,
    val sendCommentUseCase: SendCommentUseCase,
    val repository: ResponseDetailsRepository,
) : ViewModel() {

    // -1 stands for a missing comment id
    val commentId = savedStateHandle.get<Int>("commentId").orNegativeOne()
        .let { if (it == -1) null else it }

    /**
     * The reply argument may be absent, in which case reply is null and hasReply is false.
     */
    val state =
        CommentStateImpl(savedStateHandle, savedStateHandle["reply"])

    /**
     * Sends the typed text as a comment on the shown response, answering [commentId] when there is
     * one: loading while it is sent, then the response loaded again and a success event, or an
     * error event (AddCommentViewModelOnSendCommentClickClosure / Closure2).
     */
    fun onSendCommentClick() {
        val comment = ResponseComment(
            responseId = repository.getResponse().id,
            text = state.text.text,
            parentId = commentId,
        )
        sendCommentUseCase(comment)
            .onStart(AddCommentViewModelOnSendCommentClickClosure(this))
            .onEach(AddCommentViewModelOnSendCommentClickClosure2(this))
            .launchIn(viewModelScope)
    }
}
