/*
 * Holds one nullable count that Gson reads from the "total" key, with equality, hashing and text
 * form written by hand over that single field.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

public class AppointmentOrdersTotalDto {
  @SerializedName("total")
  public val total: Int? = null

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppointmentOrdersTotalDto) return false
    if (total != other.total) return false
    return true
  }

  /**
   * A null total hashes to 0.
   */
  public override fun hashCode(): Int = total?.hashCode() ?: 0

  public override fun toString(): String = "AppointmentOrdersTotalDto(total=$total)"
}
