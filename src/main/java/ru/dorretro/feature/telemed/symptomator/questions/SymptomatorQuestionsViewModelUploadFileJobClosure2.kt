/*
 * Finishes one file upload. A successful attachment is appended to the answer state's files and a
 * failure's error is shown; either way, the file's path is then removed from the view model's
 * upload bookkeeping.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import java.io.File
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.toFileUiModel

internal class SymptomatorQuestionsViewModelUploadFileJobClosure2(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val file: File,
    private val state: QuestionsAnswerState,
) : suspend (Result<ConversationAttachment>) -> Unit {
    override suspend fun invoke(result: Result<ConversationAttachment>) {
        result.onSuccess { attachment ->
            state.files.add(attachment.toFileUiModel())
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.showError(error)
        }

        // Hide the progress once no uploads are left.
        viewModel.uploadingPaths.remove(file.path)
        viewModel.uploadJobs.remove(file.path)
        // pendingUploads is checked as well, so the progress stays shown while either collection
        // is non-empty; for example, with another path still in uploadingPaths the flag stays
        // true.
        if (viewModel.uploadingPaths.isEmpty() && viewModel.pendingUploads.isEmpty()) {
            viewModel.loadingState.set(false)
        }
    }
}
