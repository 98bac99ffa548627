/*
 * Change payloads for quiz step items; a non-null field holds a new value, and null means that
 * value did not change.
 */
package ru.evlarex.dorretro.presentation.quiz

import ru.evlarex.domain.quiz.model.QuizAnswer

sealed class QuizStepPayload {
    data class SinglePayload(var answer: QuizAnswer? = null) : QuizStepPayload()

    data class MultiPayload(var answer: QuizAnswer? = null) : QuizStepPayload()

    data class TrueFalsePayload(
        var isChecked: Boolean? = null,
        var answer: QuizAnswer? = null
    ) : QuizStepPayload()
}
