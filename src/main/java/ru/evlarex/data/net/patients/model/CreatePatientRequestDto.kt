/*
 * Request body for creating a patient. Gson writes each property under the snake_case name in its
 * annotation.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

import ru.evlarex.data.net.common.model.GenderDto

/**
 * All properties are private, so only Gson's reflection reads them. Gson leaves null properties
 * out of the JSON unless it is configured to serialize nulls. Height and weight default to null,
 * so callers may omit them. Phone is a BigInteger and is written as a JSON number, not a string.
 */
data class CreatePatientRequestDto(
  @SerializedName("is_main_patient")
  private val isMainPatient: Boolean?,
  @SerializedName("full_name")
  private val fullName: String?,
  @SerializedName("birthday")
  private val birthday: String?,
  @SerializedName("phone")
  private val phone: BigInteger?,
  @SerializedName("gender")
  private val gender: GenderDto?,
  @SerializedName("height")
  private val height: Int? = null,
  @SerializedName("weight")
  private val weight: Float? = null,
  @SerializedName("smoking")
  private val smoking: SmokingDto?,
  @SerializedName("picture_id")
  private val imageId: Int?,
  @SerializedName("diseases")
  private val diseases: List<ChosenDiseaseDto>?,
)
