/*
 * Describes a message to be sent into a conversation. It carries optional text, an optional quoted
 * parent and optional references to a document uuid or a local file with its size.
 */
package ru.evlarex.domain.telemed.model

/**
 * The last three parameters default to null, so a text-only message can be built from just uuid,
 * text and parentMessage.
 */
class ConversationMessagePayload(
  val uuid: String,
  val text: String?,
  val parentMessage: ConversationEventParent?,
  val medDocUuid: String? = null,
  val localFileUri: String? = null,
  val localFileSize: Long? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationMessagePayload) return false

    if (uuid != other.uuid) return false
    if (text != other.text) return false
    if (parentMessage != other.parentMessage) return false
    if (medDocUuid != other.medDocUuid) return false
    if (localFileUri != other.localFileUri) return false
    if (localFileSize != other.localFileSize) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    // Each nullable field contributes 0 when null. For example, a payload with only a uuid hashes
    // to uuid.hashCode() * 31^5.
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (parentMessage?.hashCode() ?: 0)
    result = 31 * result + (medDocUuid?.hashCode() ?: 0)
    result = 31 * result + (localFileUri?.hashCode() ?: 0)
    result = 31 * result + (localFileSize?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ConversationMessagePayload(" +
      "uuid=$uuid, " +
      "text=$text, " +
      "parentMessage=$parentMessage, " +
      "medDocUuid=$medDocUuid, " +
      "localFileUri=$localFileUri, " +
      "localFileSize=$localFileSize)"
  }

}
