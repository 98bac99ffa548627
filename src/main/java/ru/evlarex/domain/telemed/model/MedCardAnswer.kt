/*
 * One medical-card answer, linked by ids to its question and that question's category.
 */
package ru.evlarex.domain.telemed.model

data class MedCardAnswer(
    val id: Int,
    val medicalCardQuestionId: Int,
    val medicalCardQuestionCategoryId: Int,
    val value: String,
    val comment: String
)
