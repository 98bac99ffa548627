/*
 * Enumerates banner kinds, each paired with a string key. For every constant here the key is the
 * constant's name in lower case, e.g. NEW_USER_100_POINT_LVL_2 maps to "new_user_100_point_lvl_2".
 * BannerTimer can refer to one of these kinds, and isHoliday groups the holiday ones. A new
 * constant needs a matching value string, and its position in the list sets its ordinal.
 */
package ru.evlarex.domain.banners.model

enum class BannerName(val value: String) {
  MAIN("main"),

  ABANDONED("abandoned"),

  ABANDONED_PAYMENT("abandoned_payment"),

  ABANDONED_APPOINTMENT("abandoned_appointment"),

  RECEPTION("reception"),

  CONCIERGE("concierge"),

  SUBSCRIPTION_LONGER_YEAR("subscription_longer_year"),

  PROMO_IN_APP("promo_in_app"),

  REFERRAL("referral"),

  HOLIDAY_DATE("holiday_date"),

  HOLIDAY_BIRTHDAY("holiday_birthday"),

  HOLIDAY_CARD("holiday_card"),

  FIRST_SESSION_TYPED("first_session_typed"),

  PROMOCODE_TIMER("promocode_timer"),

  OPEN_APP_TYPED("open_app_typed"),

  BANNER_500("banner_500"),

  REPEAT_APPOINTMENT("repeat_appointment"),

  AFTER_CONSULTATION_PROLONGING("after_consultation_prolonging"),

  STATISTIC("statistic"),

  INCREASED_POINTS("increased_points"),

  BANNER_INCREASED_POINTS("banner_increased_points"),

  PROMOCODE("promocode"),

  EXTENDED_SUBSCRIPTION("extended_subscription"),

  CONCIERGE_URGENT("concierge_urgent"),

  EXTENDED_OPTION("extended_option"),

  FAVORITE_DOCTOR("favorite_doctor"),

  NEW_SUBSCRIBERS("new_subscribers"),

  SITUATIONAL_SERVICES("situational_services"),

  RECEPTION_FOR_SUBSCRIBERS("reception_for_subscribers"),

  BANNER_SITUATIONAL_SERVICES("banner_situational_services"),

  SYMPTOMATOR_FREE("symptomator_free"),

  EXPIRING_POINTS("expiring_points"),

  LONGER_TARIFF("longer_tariff"),

  HEALTH_TRACKER("health_tracker"),

  CARD_UPDATE("card_update"),

  DIARIES_FULLSCREEN("diaries_fullscreen"),

  DIARIES_RECOMMENDATIONS("diaries_recommendations"),

  CUSTOM("custom"),

  SYSTEM_RATE_APP("system_rate_app"),

  PROMOCODE_ANSWER_RESULT("promocode_answer_result"),

  COLORED("colored"),

  BENEFITS_PROMO("benefits_promo"),

  ONLINE_DOCTORS("online_doctors"),

  EMPTY_ONLINE_DOCTORS("empty_online_doctors"),

  ONE_TIME_SUBSCRIPTION("one_time_subscription"),

  PROMO("promo"),

  NEW_USER_100_POINT_LVL_2("new_user_100_point_lvl_2"),

  SUBSCRIPTION("subscription"),
  /**
   * The semicolon closes the constant list so that the isHoliday member can follow.
   */
  ;

  val isHoliday: Boolean
    get() {
      // True only for HOLIDAY_DATE, HOLIDAY_BIRTHDAY and HOLIDAY_CARD. Any further holiday
      // constant must be added to this check, or it counts as non-holiday.
      return this == HOLIDAY_DATE || this == HOLIDAY_BIRTHDAY || this == HOLIDAY_CARD
    }
}
