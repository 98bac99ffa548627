package ru.evlarex.domain.quiz.model

/**
 * Carries the quiz id and the chosen option ids as Longs.
 */
data class QuizResultParams(
    val id: Int,
    val optionIds: ArrayList<Long>
)
