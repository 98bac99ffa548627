/*
 * Summary of one quiz for lists, including whether the quiz is finished.
 */
package ru.evlarex.domain.quiz.model

data class QuizPreview(
    val id: Int,
    val name: String,
    val image: String,
    val description: String,
    val isFinished: Boolean
)
