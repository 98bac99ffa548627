/*
 * Gson model of one page of ClinicWorkplaceDto items with the page, total and page count, all
 * nullable.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.ClinicWorkplaceDto

data class PagedWorkplacesDto(
  @SerializedName("workplaces")
  val workplaces: List<ClinicWorkplaceDto>?,
  @SerializedName("page")
  val page: Int?,
  @SerializedName("total")
  val total: Int?,
  @SerializedName("pages")
  val pages: Int?
)
