/*
 * Describes the user attached to a conversation event, with contact details, avatar and city.
 * Equality compares every field, including hasInvalidName. Two users with the same id but
 * different avatars are therefore unequal.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.IdWithName

class ConversationEventUser(
  val id: Int?,
  val hasInvalidName: Boolean,
  val name: String,
  val avatar: String,
  val email: String,
  val mobilePhone: String,
  val city: IdWithName,
) {

  override fun hashCode(): Int {
    // The id is nullable, and the nullable hashCode extension maps null to 0. This lets users
    // without an id still hash consistently.
    var result = id.hashCode()
    result = 31 * result + hasInvalidName.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + avatar.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + mobilePhone.hashCode()
    result = 31 * result + city.hashCode()
    return result
  }

  /**
   * The order of checks matches hashCode, so equal users always produce equal hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConversationEventUser) return false

    if (id != other.id) return false
    if (hasInvalidName != other.hasInvalidName) return false
    if (name != other.name) return false
    if (avatar != other.avatar) return false
    if (email != other.email) return false
    if (mobilePhone != other.mobilePhone) return false
    if (city != other.city) return false

    return true
  }

  override fun toString(): String {
    return "ConversationEventUser(" +
      "id=$id, " +
      "hasInvalidName=$hasInvalidName, " +
      "name=$name, " +
      "avatar=$avatar, " +
      "email=$email, " +
      "mobilePhone=$mobilePhone, " +
      "city=$city)"
  }

}
