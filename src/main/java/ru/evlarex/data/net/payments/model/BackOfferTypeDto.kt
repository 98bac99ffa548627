/*
 * Enumerates the back offer kinds that Gson maps by the snake_case names in their annotations.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Each constant stores its JSON name twice: Gson uses the annotation, while value exposes the same
 * string at runtime, so a rename must change both. Unlike ExtendedBackOfferTypeDto, toString is
 * not overridden and returns the constant name, such as GENERAL_BENEFITS.
 */
enum class BackOfferTypeDto(val value: String) {
  @SerializedName("general_benefits")
  GENERAL_BENEFITS("general_benefits"),

  @SerializedName("media_benefits")
  MEDIA_BENEFITS("media_benefits"),

  @SerializedName("compare_prices")
  COMPARE_PRICES("compare_prices"),

  @SerializedName("lack_of_speciality")
  LACK_OF_SPECIALITY("lack_of_speciality"),

  @SerializedName("temporary_suspend")
  TEMPORARY_SUSPEND("temporary_suspend"),

  @SerializedName("notify_before_payment")
  NOTIFY_BEFORE_PAYMENT("notify_before_payment"),

  @SerializedName("add_patients")
  ADD_PATIENTS("add_patients"),

  @SerializedName("discount")
  DISCOUNT("discount"),

  @SerializedName("longer_tariff")
  LONGER_TARIFF("longer_tariff"),

  @SerializedName("patient_statistics")
  PATIENT_STATISTICS("patient_statistics"),

  @SerializedName("partner_discounts")
  PARTNER_DISCOUNTS("partner_discounts"),

  @SerializedName("paramedical_questions")
  PARAMEDICAL_QUESTIONS("paramedical_questions"),

  @SerializedName("save_current_price")
  SAVE_CURRENT_PRICE("save_current_price"),

  @SerializedName("repurchase_save_price")
  REPURCHASE_SAVE_PRICE("repurchase_save_price"),

  @SerializedName("diary")
  DIARY("diary"),
}
