/*
 * Gson model of a clinic linked to a service, compared by value on id, name and rtaId.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName

class ServiceClinicDto {
  @SerializedName("id")
  val id: Int? = null

  @SerializedName("name")
  val name: String? = null

  @SerializedName("rta_id")
  val rtaId: String? = null

  override fun toString(): String =
    "ServiceClinicDto(id=$id, name=$name, rtaId=$rtaId)"


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServiceClinicDto) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (rtaId != other.rtaId) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31, with nulls counting as 0. For example, id=3 with both
   * strings null gives 31*(31*3) = 2883.
   */
  override fun hashCode(): Int {
    var result = id ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (rtaId?.hashCode() ?: 0)
    return result
  }


}
