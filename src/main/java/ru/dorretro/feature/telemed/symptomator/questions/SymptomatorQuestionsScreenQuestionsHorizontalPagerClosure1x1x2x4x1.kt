/*
 * Forwards a back tap to the questions state's onBackClick handler, with no arguments.
 */
package ru.dorretro.feature.telemed.symptomator.questions

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x2x4x1(
    private val state: QuestionsState,
) : () -> Unit {
    override fun invoke() {
        state.onBackClick()
    }
}
