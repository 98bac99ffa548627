/*
 * Holds one survey question, its type, answer variants and image URL.
 */
package ru.evlarex.domain.survey.model

data class SurveyQuestion(
    val id: Int,
    val name: String,
    val type: SurveyQuestionType,
    val answers: List<SurveyAnswerVariant>,
    val imageUrl: String
)
