/*
 * Names the keys for user properties. Each key is bound to a fixed non-null string that both value
 * and toString return, so a constant can go wherever its text is put into a string. The string,
 * not the constant name, is the key. Several constants hold text that differs from their names, so
 * a search for a key's text must look at the strings, not the names.
 */
package ru.evlarex.domain.analytics.models

enum class UserPropertyKey(val value: String) {
    NP_USER_ID("np_user_id"),
    SOURCE("source"),
    USER_BOOKINGS("user_bookings"),
    USER_RESPONSES("user_responses"),
    GEOLOCATION_PERMISSION("geolocation_permission"),
    CITY("city"),
    APP_VERSION("app_version"),
    EMAIL("email"),
    PHONE("phone"),
    /**
     * The text says "after" where the name says "from": FIRST_OPEN_FROM_DEEP_LINK gives
     * "first_open_after_deeplink".
     */
    FIRST_OPEN_FROM_DEEP_LINK("first_open_after_deeplink"),
    /**
     * The number starts the string ("500_segment_promo") but ends the constant name.
     */
    SEGMENT_PROMO_500("500_segment_promo"),
    /**
     * Gives "tutorial_sorting_view", which shares no word with SELECTION.
     */
    TUTORIAL_SELECTION("tutorial_sorting_view"),
    FIRST_SESSION_WITHOUT_ONBOARDING("first_session_without_onboarding"),
    BOOKING_COPILOT_AB("booking_copilot_ab"),
    BOOKING_COPILOT_TYPE("booking_copilot_type"),
    PREGNANT_SEGMENT("pregnant_segment"),
    WITH_CHILDREN_SEGMENT("with_children_segment"),
    FOR_FUTURE_PARENTS_SEGMENT("for_future_parents_segment"),
    SUBSCRIPTION_STATUS("subscription_status"),
    SUBSCRIPTION_PLAN_INTERVAL("subscription_plan_interval"),
    SUBSCRIPTION_PLAN_PERIOD("subscription_plan_period"),
    NEXT_PAYMENT_DATE("next_payment_date"),
    CHATS_COUNTER("chats_counter"),
    LAST_PAYMENT_VALUE("last_payment_value"),
    LAST_PAYMENT_DATE("last_payment_date"),
    HAD_SUBSCRIPTION("had_subscription"),
    WAS_PROMO_CODE_APPLIED("was_promocode_applied"),
    OUTSIDE_RUSSIA("outside_russia"),
    FIRST_PAYWALL("first_paywall"),
    CURRENT_PAYWALL("current_paywall"),
    CLINIC_SEARCH_CITY_ID("clinic_search_city_id"),
    SCREEN_TYPE("screen_type"),
    BAN_STATUS("ban_status"),
    COUNTRY("country"),
    USER_CURRENCY("user_currency"),
    REPURCHASE_PAYWALL("repurchase_paywall"),
    ONBOARDING("onboarding"),
    TOTAL_REVENUE("total_revenue"),
    CITY_NAME("city_name"),
    CITY_TYPE("city_type"),
    SUBSCRIPTION_COUNT("subscription_count"),
    CHATS_COUNTER_DOCTOR("chats_counter_doctor"),
    LAUNCH_FIRST_TIME("launch_first_time"),
    APP_THEME("app_theme"),
    APP_THEME_SETTINGS("app_theme_settings"),
    MEDIA_SOURCE("media_source"),
    SUBSCRIPTION_STATS_USER_GROUP("subscription_stats_user_group"),
    AF_TIMEOUT_FIRST_INSTALL("af_timeout_first_install"),
    PAYWALL_FEATURES_USER_GROUP("paywall_features_user_group"),
    EXTENDED_SUBSCRIPTION_STATUS("extended_subscription_status"),
    EXTENDED_SUBSCRIPTION_TARIFF("extended_subscription_tariff"),
    BACK_OFFER_USER_GROUP("back_offer_user_group"),
    LOYALTY_PROGRAM_BONUSES("loyalty_program_bonuses"),
    IS_LOYALTY_PROGRAM_BONUSES_BURNING("is_loyalty_program_bonuses_burning"),
    IS_NP_EMPLOYEE("is_np_employee"),
    SUBSCRIPTION_NEWBIE_USER_GROUP("subscription_newbie_user_group"),
    /**
     * SOCIAL_PROOF_AB gives "social_prove_ab". MOBILE_ID below gives "mobile_id_ab", adding a
     * suffix its name lacks.
     */
    SOCIAL_PROOF_AB("social_prove_ab"),
    MOBILE_ID("mobile_id_ab"),
    IS_NOTIFICATION_ALLOWED("is_notification_allowed"),
    HAD_EXTENDED_SUBSCRIPTION("had_extended_subscription"),
    EXTENDED_SUBSCRIPTION_BANNER_AB("extended_subscription_banner_ab");

    /**
     * Returns value unchanged, so string templates give the key text, not the constant name.
     */
    override fun toString() = value
}
