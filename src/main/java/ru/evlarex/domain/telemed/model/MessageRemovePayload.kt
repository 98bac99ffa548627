/*
 * Names the message to remove by uuid and messageId.
 */
package ru.evlarex.domain.telemed.model

data class MessageRemovePayload(
    val uuid: String,
    val messageId: Int
)
