package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState

/**
 * Handles the result of deleting an attached file: drops it from the answer on success,
 * reports the error on failure and clears the loading state once no file operation is pending.
 */
internal class SymptomatorQuestionsViewModelOnDeleteFileClickJobClosure2(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val file: FileUiModel,
    private val answerState: QuestionsAnswerState,
) : suspend (Result<Unit>) -> Unit {

    /**
     * On failure the file stays in the answer, so the user can retry deleting it.
     */
    override suspend fun invoke(result: Result<Unit>) {
        result.onSuccess {
            answerState.files.remove(file)
        }.onFailure {
            viewModel.handleError(it)
        }.also {
            // The id is dropped whether the delete succeeded or failed, so a failed delete never
            // leaves the spinner stuck.
            viewModel.deletingFileIds.remove(file.id)
            viewModel.deleteJobs.remove(file.id)
            // Loading stays on while any upload or delete is still pending, since both share one
            // loading state.
            if (viewModel.deletingFileIds.isEmpty() && viewModel.uploadingFileIds.isEmpty()) {
                viewModel.loadingState.set(false)
            }
        }
    }
}
