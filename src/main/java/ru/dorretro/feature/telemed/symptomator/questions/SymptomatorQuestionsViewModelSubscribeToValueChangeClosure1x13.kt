package ru.dorretro.feature.telemed.symptomator.questions

/**
 * Notifies the view model that a map answer changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x13(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (Map<Int, Int>) -> Unit {

    /**
     * The map itself is ignored; only the fact of a change is passed on.
     */
    override suspend fun invoke(value: Map<Int, Int>) {
        viewModel.onAnswersChanged()
    }
}
