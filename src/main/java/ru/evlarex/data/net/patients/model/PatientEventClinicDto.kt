/*
 * Holds a clinic attached to a patient event, with read-only fields that Gson fills when parsing.
 * Equality and hashing compare all three fields by value, as a data class would.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PatientEventClinicDto {
  @SerializedName("id")
  public val id: Int? = null

  @SerializedName("name")
  public val name: String? = null

  @SerializedName("address")
  public val address: String? = null

  override fun toString(): String =
      "PatientEventClinicDto(id=$id, name=$name, address=$address)"

  /**
   * Compares id, name and address in turn and returns false at the first difference. Two nulls
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PatientEventClinicDto) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (address != other.address) return false

      return true
    }

  /**
   * Combines the same three fields with a multiplier of 31, and a null field adds 0. Objects that
   * are equal therefore always get the same hash.
   */
  override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (address?.hashCode() ?: 0)

      return result
    }
}
