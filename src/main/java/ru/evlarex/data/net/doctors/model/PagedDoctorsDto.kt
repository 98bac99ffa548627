/*
 * Gson model of one page of doctor search results. It carries the paging position, totals split by
 * near, far, premium and rating, a share link, disclaimers, meta flags, the doctors themselves and
 * furl fields.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.DoctorDto

/**
 * Every field is nullable and defaults to null, so an absent key leaves its property null. Each
 * consumer must handle that, as DoctorsTotalSupplier does with meta.
 */
data class PagedDoctorsDto(
  @SerializedName("page")
  val page: Int? = null,
  @SerializedName("pages")
  val pages: Int? = null,
  @SerializedName("total")
  val total: Int? = null,
  @SerializedName("total_premium")
  val totalPremium: Int? = null,
  @SerializedName("total_near")
  val totalNear: Int? = null,
  @SerializedName("total_near_premium")
  val totalNearPremium: Int? = null,
  @SerializedName("total_far")
  val totalFar: Int? = null,
  @SerializedName("total_far_good_rating")
  val totalFarGoodRating: Int? = null,
  @SerializedName("total_near_on_page")
  val totalNearOnPage: Int? = null,
  @SerializedName("total_far_on_page")
  val totalFarOnPage: Int? = null,
  @SerializedName("total_rta")
  val totalRta: Int? = null,
  @SerializedName("share_link")
  val shareLink: String? = null,
  @SerializedName("disclaimers")
  val disclaimers: List<String>? = null,
  @SerializedName("meta")
  val meta: PagedDoctorsMetaDto? = null,
  @SerializedName("doctors")
  val doctors: List<DoctorDto>? = null,
  @SerializedName("furl_id")
  val furlId: Int? = null,
  @SerializedName("furl_url")
  val furlUrl: String? = null,
)
