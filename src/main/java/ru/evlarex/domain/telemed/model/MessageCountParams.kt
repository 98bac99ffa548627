/*
 * Parameters for counting messages in one conversation; userId may be null.
 */
package ru.evlarex.domain.telemed.model

data class MessageCountParams(
    val userId: Int?,
    val conversationUUID: String
)
