/*
 * Lets Gson read a category's special_type string into one of these constants. Gson gives null for
 * any other string.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

enum class CategorySpecialTypeDto {
  @SerializedName("chronicle_diseases")
  CHRONICLE_DISEASES,
  @SerializedName("hereditary_diseases")
  HEREDITARY_DISEASES,
  @SerializedName("body_parameters")
  BODY_PARAMETERS,
}
