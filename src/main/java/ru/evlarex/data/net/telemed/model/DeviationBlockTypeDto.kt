/*
 * Maps the block-kind strings in JSON to constants; Gson turns a string not listed here into null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public enum class DeviationBlockTypeDto {
  @SerializedName("ht_deviation_header")
  HT_DEVIATION_HEADER,

  @SerializedName("sub_promo")
  SUB_PROMO,

  @SerializedName("about_doctors")
  ABOUT_DOCTORS,

  @SerializedName("about_subscription")
  ABOUT_SUBSCRIPTION,

  @SerializedName("reviews")
  REVIEWS,

  @SerializedName("numbers_list")
  NUMBERS_LIST
}
