/*
 * Holds the navigator of a conversation, given by id and name as parsed by Gson. Equality and
 * hashing use both fields by value.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PatientEventConversationNavigatorDto {
  @SerializedName("id")
  public val id: Int? = null

  @SerializedName("name")
  public val name: String? = null

  override fun toString(): String =
      "PatientEventConversationNavigatorDto(id=$id, name=$name)"

  override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PatientEventConversationNavigatorDto) return false

      if (id != other.id) return false
      if (name != other.name) return false

      return true
    }

  /**
   * Starts from the id hash, or 0 for null, then multiplies by 31 and adds the name hash.
   */
  override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)

      return result
    }
}
