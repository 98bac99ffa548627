/*
 * Describes a responder as Gson fills it from JSON: user id and name, clinic name, picture,
 * position and responder type, all nullable. equals compares all six fields. hashCode folds them
 * with multiplier 31 and uses 0 for each null, and toString prints them all.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

class ResponderDto {
  /**
   * The Kotlin name id is read from the user_id key, not from an id key.
   */
  @SerializedName("user_id") var id: Int? = null
  @SerializedName("user_name") var userName: String? = null
  @SerializedName("clinic_name") var clinicName: String? = null
  @SerializedName("picture") var picture: String? = null
  @SerializedName("position") var position: String? = null
  @SerializedName("type") var type: ResponderTypeDto? = null

  override fun toString(): String {
    return "ResponderDto(id=$id, userName=$userName, clinicName=$clinicName, picture=$picture, position=$position, type=$type)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResponderDto) return false
    if (id != other.id) return false
    if (userName != other.userName) return false
    if (clinicName != other.clinicName) return false
    if (picture != other.picture) return false
    if (position != other.position) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // The Int id is added by value. For example, id=5 with every other field null yields 5*31^5 =
    // 143145755.
    result = 31 * result + (id ?: 0)
    result = 31 * result + (userName?.hashCode() ?: 0)
    result = 31 * result + (clinicName?.hashCode() ?: 0)
    result = 31 * result + (picture?.hashCode() ?: 0)
    result = 31 * result + (position?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    return result
  }
}
