/*
 * Forwards a clicked link string unchanged to the questions state's onLinkClick handler.
 */
package ru.dorretro.feature.telemed.symptomator.questions

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x2x1x1(
    private val state: QuestionsState,
) : (String) -> Unit {
    override fun invoke(link: String) {
        state.onLinkClick(link)
    }
}
