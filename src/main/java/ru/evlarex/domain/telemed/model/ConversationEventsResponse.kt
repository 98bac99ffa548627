/*
 * Holds one page of conversation events together with the cursor returned alongside it.
 */
package ru.evlarex.domain.telemed.model

class ConversationEventsResponse(
  val cursor: Int?,
  val events: List<ConversationEvent>,
) {

  override fun toString(): String {
    return "ConversationEventsResponse(" +
      "cursor=$cursor, " +
      "events=$events)"
  }

  override fun equals(other: Any?): Boolean {
    if (other is ConversationEventsResponse)
      return cursor == other.cursor && events == other.events

    // Here `other` is not a ConversationEventsResponse, so Any's identity check can never match,
    // and this line always returns false.
    return super.equals(other)
  }

  override fun hashCode(): Int {
    var result = cursor.hashCode()
    // List hashing and equality depend on element order. The same events in a different order give
    // an unequal response.
    result = 31 * result + events.hashCode()
    return result
  }

}
