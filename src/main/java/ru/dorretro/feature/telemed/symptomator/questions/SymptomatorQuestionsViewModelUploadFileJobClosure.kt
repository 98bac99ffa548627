/*
 * Acts as the start hook of a file upload flow: it raises the view model's loading flag
 * unconditionally and emits nothing, and UploadFileJobClosure2 lowers it only when no uploads
 * remain.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationAttachment

internal class SymptomatorQuestionsViewModelUploadFileJobClosure(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<Result<ConversationAttachment>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ConversationAttachment>>) {
        viewModel.loadingState.set(true)
    }
}
