/*
 * One answer option for a question, with a flag that tells whether it is selected.
 */
package ru.evlarex.domain.survey.model

data class SurveyAnswerVariant(
    val id: Int,
    val name: String,
    val isSelected: Boolean
)
