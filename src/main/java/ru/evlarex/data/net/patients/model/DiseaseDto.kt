/*
 * Holds one disease as read from JSON. Every field is nullable with a null default. toDisease
 * carries only id and name into the domain, never gender or type.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.GenderDto

data class DiseaseDto (
  @SerializedName("id")
  var id: Int? = null,
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("gender")
  var gender: GenderDto? = null,
  @SerializedName("type")
  var type: DiseaseTypeDto? = null
)
