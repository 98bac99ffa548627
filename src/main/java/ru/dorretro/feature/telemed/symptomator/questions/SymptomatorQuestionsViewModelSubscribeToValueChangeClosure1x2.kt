package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

/**
 * Notifies the view model that a list of answers changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x2(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (List<SymptomatorAnswerUiModel>) -> Unit {

    /**
     * The list is ignored; any change to it, including becoming empty, triggers a recheck.
     */
    override suspend fun invoke(value: List<SymptomatorAnswerUiModel>) {
        viewModel.onAnswersChanged()
    }
}
