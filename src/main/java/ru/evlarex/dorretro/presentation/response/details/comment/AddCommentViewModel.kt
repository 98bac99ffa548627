package ru.evlarex.dorretro.presentation.response.details.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
}
