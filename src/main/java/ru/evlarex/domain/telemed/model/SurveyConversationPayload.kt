package ru.evlarex.domain.telemed.model

/**
 * The survey results, one text each, to post into the conversation [conversationUuid].
 */
data class SurveyConversationPayload(
    val conversationUuid: String,
    val summary: List<String>,
)
