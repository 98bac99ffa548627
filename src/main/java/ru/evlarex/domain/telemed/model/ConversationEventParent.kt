/*
 * Holds the message being replied to: its id, author, text, user id and attachment. Equality and
 * hashing cover all five fields.
 */
package ru.evlarex.domain.telemed.model

class ConversationEventParent(
  val id: Int,
  val author: ConversationEventAuthor?,
  val text: String?,
  val userId: Int?,
  val attachment: ConversationAttachment?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConversationEventParent) return false

    if (id != other.id) return false
    if (author != other.author) return false
    if (text != other.text) return false
    if (userId != other.userId) return false
    if (attachment != other.attachment) return false

    return true
  }

  override fun hashCode(): Int {
    // The nullable fields below use Kotlin's Any?.hashCode(), which gives 0 for null instead of
    // throwing. A parent with only an id of 7 and all other fields null therefore hashes to 7 *
    // 31^4.
    var result = id
    result = 31 * result + author.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + userId.hashCode()
    result = 31 * result + attachment.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConversationEventParent(" +
      "id=$id, " +
      "author=$author, " +
      "text=$text, " +
      "userId=$userId, " +
      "attachment=$attachment)"
  }

}
