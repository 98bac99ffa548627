/*
 * Suspending block that holds a SingleDarkViewHolder and an option index, waits, then sends that
 * holder's listener a one-option answer.
 */
package ru.evlarex.dorretro.presentation.quiz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.quiz.model.QuizAnswer

internal class QuizStepAdapterSingleDarkViewHolderBindClosure1x1x1(
    private val holder: QuizStepAdapter.SingleDarkViewHolder,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // short pause before the chosen answer is reported
        delay(650)
        // The index becomes the only entry, e.g. index 2 gives QuizAnswer(listOf(2)). If the
        // coroutine is cancelled during the delay, no answer is sent.
        holder.listener.onAnswerSelected(QuizAnswer(listOf(index)))
    }
}
