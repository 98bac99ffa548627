/*
 * Lists the section codes a popular-links response may carry, and Gson maps each lowercase JSON
 * string, through its SerializedName, onto one constant.
 */
package ru.evlarex.data.net.popular.model

import com.google.gson.annotations.SerializedName

/**
 * Gson's enum adapter gives null for a code string with no matching name here, which fits the
 * nullable code field in PopularLinkSectionDto.
 */
enum class PopularCodeDto {

  @SerializedName("doctors")
  SECTION_DOCTORS,

  @SerializedName("diagnostics")
  SECTION_DIAGNOSTICS,

  @SerializedName("for_children")
  SECTION_FOR_CHILDREN,

  @SerializedName("stoma")
  SECTION_STOMA,

  @SerializedName("beauty")
  SECTION_BEAUTY,

  @SerializedName("services")
  SECTION_SERVICES,

  @SerializedName("covid")
  SECTION_COVID,

  @SerializedName("analyses")
  SECTION_ANALYSES,

  @SerializedName("for_pregnant")
  SECTION_FOR_PREGNANT,

  @SerializedName("for_future_parents")
  SECTION_FOR_FUTURE_PARENTS,

  @SerializedName("online_consultations")
  SECTION_ONLINE_CONSULTATIONS,

  @SerializedName("telemed")
  SECTION_TELEMED,

  @SerializedName("psychology")
  SECTION_PSYCHOLOGY;
}
