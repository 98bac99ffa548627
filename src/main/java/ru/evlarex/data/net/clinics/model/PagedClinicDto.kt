/*
 * Gson model of one page of clinic search results: the clinics, page and pages, totals split into
 * near, far, premium and rating groups, a share link and the furl fields.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.ClinicDto

/**
 * totalPremium, totalNearOnPage and totalFarOnPage are private, so Gson still fills them by
 * reflection but no code outside this class can read them.
 */
data class PagedClinicDto(
  @SerializedName("page")
  val page: Int?,
  @SerializedName("pages")
  val pages: Int?,
  @SerializedName("total")
  val total: Int?,
  @SerializedName("total_premium")
  private val totalPremium: Int?,
  @SerializedName("total_near")
  val totalNear: Int?,
  @SerializedName("total_near_premium")
  val totalNearPremium: Int?,
  @SerializedName("total_far")
  val totalFar: Int?,
  @SerializedName("total_far_good_rating")
  val totalFarGoodRating: Int?,
  @SerializedName("total_near_on_page")
  private val totalNearOnPage: Int?,
  @SerializedName("total_far_on_page")
  private val totalFarOnPage: Int?,
  @SerializedName("total_rta")
  val totalRta: Int?,
  @SerializedName("share_link")
  val shareLink: String?,
  @SerializedName("clinics")
  val clinics: List<ClinicDto>?,
  @SerializedName("furl_id")
  val furlId: Int?,
  @SerializedName("furl_url")
  val furlUrl: String?
)
