package ru.evlarex.domain.survey.model

/**
 * The answer [answerId] the user chose for the question [questionId].
 */
data class SurveyAnswer(
    val questionId: Int,
    val answerId: Int,
)
