package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the pending scroll event without consuming it, so a later run sees the same target again.
 */
internal class SymptomatorQuestionsScreenScrollToEffectClosure1x1(
    private val questionsState: QuestionsStateImpl,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Scrolls to the position carried by the pending scroll event, if any
        val targetPos = questionsState.scrollEvent
            ?.peekContent()
            ?: return
        // Returns early when there is no event, so no scroll happens then.
        questionsState.scrollState.g(targetPos)
    }
}
