/*
 * Full quiz with its id, display name, share data and an ordered, mutable list of steps.
 */
package ru.evlarex.domain.quiz.model

data class Quiz(
    val id: Int,
    val name: String,
    val share: QuizShare,
    val steps: ArrayList<QuizStep>
)
