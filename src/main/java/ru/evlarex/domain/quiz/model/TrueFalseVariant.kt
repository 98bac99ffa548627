/*
 * One option of a true/false step, with its correctness flag and a comment.
 */
package ru.evlarex.domain.quiz.model

data class TrueFalseVariant(
    val id: Int,
    val text: String,
    val correct: Boolean,
    val comment: String
)
