package ru.dorretro.feature.telemed.symptomator.questions

/**
 * Notifies the view model that an integer answer changed.
 */
internal class SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x7(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (Int) -> Unit {

    /**
     * The value is ignored; the view model rereads all answers itself.
     */
    override suspend fun invoke(value: Int) {
        viewModel.onAnswersChanged()
    }
}
