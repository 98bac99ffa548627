/*
 * Forwards a clicked URL string unchanged to the questions state's onUrlClick handler.
 */
package ru.dorretro.feature.telemed.symptomator.questions

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x5x1x1(
    private val state: QuestionsState,
) : (String) -> Unit {
    override fun invoke(url: String) {
        state.onUrlClick(url)
    }
}
