package ru.evlarex.domain.telemed.model

/**
 * surveyResults is a mutable ArrayList, so changes made through it are seen by all holders of this
 * payload.
 */
data class SurveyConversationPayload(
    val conversationUuid: String,
    val surveyResults: ArrayList<Survey>,
)
