/*
 * Maps the JSON strings int, float and string to the input kinds below.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public enum class MedCardQuestionInputTypeDto {

  @SerializedName("int")
  INT,

  @SerializedName("float")
  FLOAT,

  @SerializedName("string")
  STRING
}
