/*
 * Handles each send-comment result. On success it calls fetchResponse on the repository and then
 * raises a success event; on failure it raises an error event carrying the exception. In both
 * cases isLoading is cleared last.
 */
package ru.evlarex.dorretro.presentation.response.details.comment

import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.dorretro.core.ui.model.UiEvent

internal class AddCommentViewModelOnSendCommentClickClosure2(
    private val viewModel: AddCommentViewModel,
) : suspend (Result<Comment>) -> Unit {
    override suspend fun invoke(result: Result<Comment>) {
        if (result.isSuccess) {
            viewModel.repository.fetchResponse()
            viewModel.state.success.value = UiEvent(Unit)
        }
        result.exceptionOrNull()?.let { error -> viewModel.state.error.value = UiEvent(error) }
        viewModel.state.isLoading = false
    }
}
