/*
 * Page types used by GetBannerParams, each with a string key that can't be derived from the name,
 * e.g. ARTICLES is "blog_posts_view". Most keys end in "_view", but ABANDONED_PAYMENT, DIARY_ADD
 * and BMI_CALCULATOR do not.
 */
package ru.evlarex.domain.banners.model

enum class GetBannersPageType(val value: String) {
  MAIN("main_view"),

  ARTICLES("blog_posts_view"),

  SELECTION("listings_view"),

  PATIENTS("patients_view"),

  ABANDONED_PAYMENT("abandoned_payment"),

  DORRETRO_PLUS("main_subscription_view"),

  SUBSCRIPTION_MANAGEMENT("control_subscription_view"),

  TELEMED_DOCTORS("telemed_doctor_listings_view"),

  TELEMED_DOCTOR_CARD("telemed_doctor_card_view"),

  MY_HEALTH("my_health_view"),

  DIARY_ADD("diary_add"),

  SYMPTOMATOR_RESULT_VIEW("symptomator_result_view"),

  SURVEY_VIEW("survey_view"),

  BMI_CALCULATOR("bmi_calculator"),

  DEVIATION_LANDING("deviation_landing_view"),

  CHOOSE_PAYMENT_METHOD("choose_payment_method_view"),
}
