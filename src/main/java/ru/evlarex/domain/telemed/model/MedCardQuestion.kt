/*
 * A question with its answer type, optional special and input types, and its list of answer
 * variants.
 */
package ru.evlarex.domain.telemed.model

data class MedCardQuestion(
    val id: Int,
    val name: String,
    val type: MedCardQuestionType,
    val specialType: QuestionSpecialType?,
    val inputType: MedCardQuestionInputType?,
    val variants: List<MedCardQuestionVariant>
)
