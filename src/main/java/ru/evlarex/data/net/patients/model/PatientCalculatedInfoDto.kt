/*
 * Holds the patient data the backend derives: a summary string, an adult flag and nested
 * validation info. Each is null when its key is absent.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class PatientCalculatedInfoDto {

  @SerializedName("summary")
  public var summary: String? = null
    private set

  @SerializedName("is_adult")
  public var isAdult: Boolean? = null
    private set

  @SerializedName("validation")
  public var validation: PatientValidationInfoDto? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PatientCalculatedInfoDto) return false

    if (isAdult != other.isAdult) return false
    if (summary != other.summary) return false
    return validation == other.validation
  }

  /**
   * Combines isAdult, summary and validation in that order, which are the same three fields that
   * equals checks.
   */
  override fun hashCode(): Int {
    var result = isAdult?.hashCode() ?: 0
    result = 31 * result + (summary?.hashCode() ?: 0)
    result = 31 * result + (validation?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "PatientCalculatedInfoDto(isAdult=$isAdult, summary=$summary, validation=$validation)"
}
