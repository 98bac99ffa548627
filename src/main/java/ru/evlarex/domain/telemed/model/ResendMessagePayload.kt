/*
 * Data needed to resend a message; medDocUuid and localFileUri default to null when omitted.
 */
package ru.evlarex.domain.telemed.model

data class ResendMessagePayload(
   val uuid: String,
   val text: String,
   val localMessageId: Int,
   val parentMessage: ConversationEventParent?,
   val medDocUuid: String? = null,
   val localFileUri: String? = null
)
