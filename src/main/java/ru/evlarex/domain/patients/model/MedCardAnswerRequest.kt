/*
 * One answer to a medical card question: its value and a comment.
 */
package ru.evlarex.domain.patients.model

data class MedCardAnswerRequest(
    val id: Int?,
    val comment: String,
    val value: String,
)
