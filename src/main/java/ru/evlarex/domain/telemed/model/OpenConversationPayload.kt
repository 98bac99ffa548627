package ru.evlarex.domain.telemed.model

/**
 * Opens the conversation [uuid] the way [openType] names.
 */
data class OpenConversationPayload(
    val uuid: String,
    val openType: ConversationOpenType,
)
