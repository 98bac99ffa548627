/*
 * Reacts to a changed answer comment by calling the view model's answer-change handler.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState

/**
 * Notifies the view model that an answer comment changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x9(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (QuestionsAnswerCommentState) -> Unit {

    override suspend fun invoke(value: QuestionsAnswerCommentState) {
        // The new comment value is ignored; only the fact of a change is passed on.
        viewModel.onAnswersChanged()
    }
}
