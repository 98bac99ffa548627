/*
 * Holds a doctor shown in a conversation, given by id and name as Gson parses them. Both fields
 * decide equality and hashing.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PatientEventDoctorDto {
  @SerializedName("id")
  public val id: Int? = null

  @SerializedName("name")
  public val name: String? = null

  override fun toString(): String =
      "PatientEventDoctorDto(id=$id, name=$name)"

  /**
   * Two doctors are equal only when both id and name match. A null field matches only null.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PatientEventDoctorDto) return false

      if (id != other.id) return false
      if (name != other.name) return false

      return true
    }

  override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)

      return result
    }
}
