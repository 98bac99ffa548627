/*
 * Holds one page of diseases from the server. The item list may be null, and meta carries the
 * paging data.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.PagingMetaDto

data class DiseasesResponseDto(
  @SerializedName("items")
  var diseases: List<DiseaseDto>? = null,
  @SerializedName("meta")
  var meta: PagingMetaDto
)
