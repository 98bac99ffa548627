/*
 * Holds the conversation part of a patient event: its uuid, doctor, navigator, and diagnosis and
 * symptom texts. The doctor and navigator are nested DTOs that Gson parses from the same JSON.
 * Value equality and hashing cover all five fields, including the nested objects.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PatientEventConversationDto {
  @SerializedName("uuid")
  public val uuid: String? = null

  @SerializedName("doctor")
  public val doctor: PatientEventDoctorDto? = null

  @SerializedName("diagnoses_text")
  public val diagnosesText: String? = null

  @SerializedName("symptoms_text")
  public val symptomsText: String? = null

  @SerializedName("navigator")
  public val navigator: PatientEventConversationNavigatorDto? = null

  override fun toString(): String = "PatientEventConversationDto(uuid=$uuid, doctor=$doctor, diagnosesText=$diagnosesText, symptomsText=$symptomsText, navigator=$navigator)"

  /**
   * Doctor and navigator are compared through their own equals overrides. Those compare id and
   * name, so two conversations with separately parsed but identical doctors are equal.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is PatientEventConversationDto) return false

      if (uuid != other.uuid) return false
      if (doctor != other.doctor) return false
      if (diagnosesText != other.diagnosesText) return false
      if (symptomsText != other.symptomsText) return false
      if (navigator != other.navigator) return false

      return true
    }

  /**
   * Mixes the five field hashes with a multiplier of 31 in declaration order, counting null as 0.
   * The nested objects feed in their own value-based hashCode.
   */
  override fun hashCode(): Int {
      var result = uuid?.hashCode() ?: 0
      result = 31 * result + (doctor?.hashCode() ?: 0)
      result = 31 * result + (diagnosesText?.hashCode() ?: 0)
      result = 31 * result + (symptomsText?.hashCode() ?: 0)
      result = 31 * result + (navigator?.hashCode() ?: 0)

      return result
    }
}
