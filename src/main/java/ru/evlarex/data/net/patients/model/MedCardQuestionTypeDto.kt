/*
 * Maps the JSON strings single, multiple, input and text to question kinds.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public enum class MedCardQuestionTypeDto {

  @SerializedName("single")
  SINGLE,

  @SerializedName("multiple")
  MULTIPLE,

  @SerializedName("input")
  INPUT,

  @SerializedName("text")
  TEXT;
}
