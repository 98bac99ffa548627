/*
 * Pairs an opening status with accompanying text. Two instances are equal only when both match.
 */
package ru.evlarex.domain.telemed.model

class ConversationOpeningStatusInfo(
  val status: ConversationOpeningStatus,
  val text: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConversationOpeningStatusInfo) return false

    if (status != other.status) return false
    if (text != other.text) return false

    return true
  }

  override fun hashCode(): Int {
    // Enum hashCode is identity-based, so this hash can differ between process runs. It should not
    // be persisted or compared across runs.
    var result = status.hashCode()
    result = 31 * result + text.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConversationOpeningStatusInfo(" +
      "status=$status, " +
      "text=$text)"
  }
}
