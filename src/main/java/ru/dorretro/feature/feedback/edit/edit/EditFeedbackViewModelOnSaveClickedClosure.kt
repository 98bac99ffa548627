/*
 * Sets the ViewModel's isSaving flag to true when the save request flow starts, so the form that
 * shares this flag shows the saving state.
 */
package ru.dorretro.feature.feedback.edit.edit

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse

// переводит форму в состояние сохранения при старте запроса
internal class EditFeedbackViewModelOnSaveClickedClosure(
    private val viewModel: EditFeedbackViewModel,
) : suspend (FlowCollector<Result<EditFeedbackResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<EditFeedbackResponse>>) {
        viewModel.isSaving.value = true
    }
}
