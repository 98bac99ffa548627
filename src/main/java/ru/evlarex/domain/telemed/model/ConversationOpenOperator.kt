/*
 * Describes the operator offered when opening a conversation: name, id, avatar and the time they
 * can be reached. Equality and hashing use all four fields.
 */
package ru.evlarex.domain.telemed.model

class ConversationOpenOperator(
  val name: String,
  val id: Int,
  val avatar: String,
  val operatorOpeningTime: String,
) {

  override fun hashCode(): Int {
    // Id is hashed first although name comes first in the constructor. This is harmless, since
    // equals checks the same set of fields.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + avatar.hashCode()
    result = 31 * result + operatorOpeningTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConversationOpenOperator(" +
      "id=$id, " +
      "name=$name," +
      " avatar=$avatar, " +
      "operatorOpeningTime=$operatorOpeningTime)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConversationOpenOperator) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (avatar != other.avatar) return false
    if (operatorOpeningTime != other.operatorOpeningTime) return false

    return true
  }
}
