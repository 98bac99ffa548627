/*
 * The JSON values "near" and "far" map to NEAR and FAR through SerializedName.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class RemotenessDto {

  @SerializedName("near")
  NEAR,

  @SerializedName("far")
  FAR
}
