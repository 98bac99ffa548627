/*
 * Forwards a skip tap to the questions state's onSkipClick handler, with no arguments.
 */
package ru.dorretro.feature.telemed.symptomator.questions

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x2x2x1(
    private val state: QuestionsState,
) : () -> Unit {
    override fun invoke() {
        state.onSkipClick()
    }
}
