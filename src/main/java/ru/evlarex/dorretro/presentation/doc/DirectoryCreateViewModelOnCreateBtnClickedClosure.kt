/*
 * Runs a directory-create request for one tap. It builds a payload from the parent id and the
 * name, collects the use case's results, and turns each result into view model state. A success
 * becomes a Success event carrying isMovingDocs. A failure becomes a field error, a toast, or a
 * toast plus a NoResult event.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.CreateDirectoryResult
import ru.evlarex.domain.doc.model.DirectoryCreatePayload

internal class DirectoryCreateViewModelOnCreateBtnClickedClosure(
    private val viewModel: DirectoryCreateViewModel,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val payload = DirectoryCreatePayload(viewModel.parentDirId, name)

        // Busy flags are cleared for every collected result, before it is handled, so a new tap is
        // accepted once any result arrives.
        viewModel.createDirectoryUseCase(payload).collect { result ->
            viewModel.isLoading.value = false
            viewModel.isRequestInProgress.set(false)
            result.onSuccess {
                viewModel.createResult.value = Event(CreateDirectoryResult.Success(it, viewModel.isMovingDocs))
            }
            result.onFailure {
                when (it) {
                    is ValidationException -> {
                        // A missing error payload or message gives an empty string, which falls
                        // through to the toast.
                        val errMessage = it.errors?.userInfoMessage ?: ""
                        if (errMessage.isNotBlank()) {
                            // A non-blank server message is shown under the name field, not as a
                            // toast.
                            viewModel.nameFieldState.onErrorChange(errMessage)
                        } else {
                            viewModel.showMessage(it.message)
                        }
                    }
                    is NotFoundException -> {
                        viewModel.showMessage(it.message)
                        // Lets the fragment tell its listener the action was cancelled.
                        viewModel.createResult.value = Event(CreateDirectoryResult.NoResult)
                    }
                    else -> {
                        viewModel.showMessage(it.message)
                    }
                }
            }
        }
    }
}
