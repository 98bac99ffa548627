package ru.dorretro.feature.telemed.symptomator.questions

/**
 * Notifies the view model that a float answer changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x11(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (Float) -> Unit {

    /**
     * The new value is ignored; the view model rereads all answers itself.
     */
    override suspend fun invoke(value: Float) {
        viewModel.onAnswersChanged()
    }
}
