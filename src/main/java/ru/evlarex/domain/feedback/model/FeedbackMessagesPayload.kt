package ru.evlarex.domain.feedback.model

import ru.evlarex.domain.telemed.model.Order

/**
 * A page of the messages of the chat [uuid]: [limit] messages in [order], after [cursor] (null for
 * the first page).
 */
data class FeedbackMessagesPayload(
    val uuid: String,
    val order: Order,
    val limit: Int,
    val cursor: Int?,
)
