package ru.dorretro.feature.telemed.symptomator.questions

/**
 * Notifies the view model that a text answer changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x15(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (String) -> Unit {

    /**
     * Called on every text change, so each keystroke triggers a recheck of answers.
     */
    override suspend fun invoke(value: String) {
        viewModel.onAnswersChanged()
    }
}
