/*
 * Special question kinds as Gson reads them: each lowercase string maps to one constant, any other
 * value reads as null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

enum class QuestionSpecialTypeDto {
  @SerializedName("birth_weight")
  BIRTH_WEIGHT,

  @SerializedName("birth_height")
  BIRTH_HEIGHT,

  @SerializedName("weight")
  WEIGHT,

  @SerializedName("height")
  HEIGHT,

  @SerializedName("smoking")
  SMOKING
}
