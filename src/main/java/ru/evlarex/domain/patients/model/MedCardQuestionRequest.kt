/*
 * The answers given to one medical card question, named by its id.
 */
package ru.evlarex.domain.patients.model

data class MedCardQuestionRequest(
    val id: Int,
    val answers: List<MedCardAnswerRequest>,
)
