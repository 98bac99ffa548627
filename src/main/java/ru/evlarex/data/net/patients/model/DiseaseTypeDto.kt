/*
 * Gson maps "chronic" and "hereditary" to these constants. Any other string becomes null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

enum class DiseaseTypeDto {
  @SerializedName("chronic")
  CHRONIC,
  @SerializedName("hereditary")
  HEREDITARY,
}
