/*
 * Lists the kinds a BackOffer can have. Each constant carries its own name in lowercase in value,
 * for example DISCOUNT holds discount, so matching a string against value differs from matching
 * against name.
 */
package ru.evlarex.domain.payments.model

public enum class BackOfferType(
  public val `value`: String,
) {
  GENERAL_BENEFITS("general_benefits"),
  MEDIA_BENEFITS("media_benefits"),
  COMPARE_PRICES("compare_prices"),
  LACK_OF_SPECIALITY("lack_of_speciality"),
  NOTIFY_BEFORE_PAYMENT("notify_before_payment"),
  ADD_PATIENTS("add_patients"),
  DISCOUNT("discount"),
  LONGER_TARIFF("longer_tariff"),
  PATIENT_STATISTICS("patient_statistics"),
  PARTNER_DISCOUNTS("partner_discounts"),
  PARAMEDICAL_QUESTIONS("paramedical_questions"),
  SAVE_CURRENT_PRICE("save_current_price"),
  REPURCHASE_SAVE_PRICE("repurchase_save_price"),
  DIARY("diary"),
}
