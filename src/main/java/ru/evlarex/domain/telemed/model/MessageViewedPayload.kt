/*
 * Payload that marks messages as viewed; only uuid is required, and messageId and userId may be
 * null.
 */
package ru.evlarex.domain.telemed.model

data class MessageViewedPayload(
    val uuid: String,
    val messageId: Int?,
    val userId: Int?
)
