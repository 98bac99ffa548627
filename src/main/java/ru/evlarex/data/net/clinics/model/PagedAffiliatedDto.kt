/*
 * Gson model of one page of filials as ClinicDto items, plus the page, total and page count, all
 * nullable.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.ClinicDto

data class PagedAffiliatedDto(
  @SerializedName("filials")
  val filials: List<ClinicDto>?,
  @SerializedName("page")
  val page: Int?,
  @SerializedName("total")
  val total: Int?,
  @SerializedName("pages")
  val pages: Int?
)
