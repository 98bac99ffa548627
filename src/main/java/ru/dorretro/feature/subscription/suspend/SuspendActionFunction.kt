package ru.dorretro.feature.subscription.suspend

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState

/**
 * Merged () -> Boolean lambda; kind picks the body, owner is the captured receiver.
 * Kind 16: QuestionsAnswerState.summary, true while the page's answer is given (isFull is true
 * when nothing is selected) and valid (isRequired holds the validity).
 */
class SuspendActionFunction(private val kind: Int, private val owner: Any) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        16 -> (owner as QuestionsAnswerState).let { !it.isFull && it.isRequired }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
