package ru.evlarex.domain.quiz.model

/**
 * Carries the quiz id and the chosen option ids.
 */
data class QuizResultParams(
    val id: Int,
    val optionIds: List<Int>
)
