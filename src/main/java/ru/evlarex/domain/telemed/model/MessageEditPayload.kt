/*
 * Names a message by uuid and messageId and carries its replacement text.
 */
package ru.evlarex.domain.telemed.model

data class MessageEditPayload(
    val uuid: String,
    val messageId: Int,
    val text: String
)
