/*
 * Request parameters for loading a page of a conversation's events. It identifies the conversation
 * by uuid and gives the sort order, page size and an optional cursor.
 */
package ru.evlarex.domain.telemed.model

class ConversationEventsPayload(
  val uuid: String,
  val order: Order,
  val limit: Int,
  val cursor: Int?,
) {

  override fun toString(): String {
    return "ConversationEventsPayload(" +
      "uuid=$uuid, " +
      "order=$order, " +
      "limit=$limit, " +
      "cursor=$cursor)"
  }

  override fun equals(other: Any?): Boolean {
    // There is no identity shortcut here, and every field is compared on each call.
    if (other is ConversationEventsPayload) {
      return other.uuid == uuid &&
        other.order == order &&
        other.limit == limit &&
        other.cursor == cursor
    }
    return false
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    result = 31 * result + order.hashCode()
    result = 31 * result + limit
    // Both a null cursor and a cursor of 0 add 0 to the hash. equals still tells them apart.
    result = 31 * result + cursor.hashCode()
    return result
  }
}
