/*
 * Lists the banner kinds the app can read from JSON, pairing each constant with the exact string
 * Gson reads through @SerializedName, for example "holiday_birthday" to HOLIDAY_BIRTHDAY or
 * "banner_500" to BANNER_500. It is a wire-level type only: toBannerName turns each constant into
 * the same-named domain BannerName, so this enum and BannerName have to be kept in step by hand.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * When a JSON string matches none of these names, Gson's enum adapter yields null instead of
 * failing, so an unknown kind reaches callers the same way as a missing one, and toBannerName
 * passes that null through.
 */
enum class BannerNameDto {
    @SerializedName("main")
    MAIN,

    @SerializedName("abandoned")
    ABANDONED,

    @SerializedName("abandoned_payment")
    ABANDONED_PAYMENT,

    @SerializedName("abandoned_appointment")
    ABANDONED_APPOINTMENT,

    @SerializedName("reception")
    RECEPTION,

    @SerializedName("concierge")
    CONCIERGE,

    @SerializedName("subscription_longer_year")
    SUBSCRIPTION_LONGER_YEAR,

    @SerializedName("promo_in_app")
    PROMO_IN_APP,

    @SerializedName("referral")
    REFERRAL,

    @SerializedName("holiday_date")
    HOLIDAY_DATE,

    @SerializedName("holiday_birthday")
    HOLIDAY_BIRTHDAY,

    @SerializedName("holiday_card")
    HOLIDAY_CARD,

    @SerializedName("first_session_typed")
    FIRST_SESSION_TYPED,

    @SerializedName("promocode_timer")
    PROMOCODE_TIMER,

    @SerializedName("open_app_typed")
    OPEN_APP_TYPED,

    @SerializedName("banner_500")
    BANNER_500,

    @SerializedName("repeat_appointment")
    REPEAT_APPOINTMENT,

    @SerializedName("after_consultation_prolonging")
    AFTER_CONSULTATION_PROLONGING,

    @SerializedName("statistic")
    STATISTIC,
    @SerializedName("increased_points")
    INCREASED_POINTS,
    @SerializedName("banner_increased_points")
    BANNER_INCREASED_POINTS,
    @SerializedName("promocode")
    PROMOCODE,
    @SerializedName("extended_subscription")
    EXTENDED_SUBSCRIPTION,
    @SerializedName("concierge_urgent")
    CONCIERGE_URGENT,
    @SerializedName("extended_option")
    EXTENDED_OPTION,
    @SerializedName("favorite_doctor")
    FAVORITE_DOCTOR,
    @SerializedName("new_subscribers")
    NEW_SUBSCRIBERS,
    @SerializedName("reception_for_subscribers")
    RECEPTION_FOR_SUBSCRIBERS,
    @SerializedName("situational_services")
    SITUATIONAL_SERVICES,
    @SerializedName("banner_situational_services")
    BANNER_SITUATIONAL_SERVICES,
    @SerializedName("symptomator_free")
    SYMPTOMATOR_FREE,
    @SerializedName("expiring_points")
    EXPIRING_POINTS,
    @SerializedName("longer_tariff")
    LONGER_TARIFF,
    @SerializedName("health_tracker")
    HEALTH_TRACKER,
    @SerializedName("card_update")
    CARD_UPDATE,
    @SerializedName("diaries_fullscreen")
    DIARIES_FULLSCREEN,
    @SerializedName("diaries_recommendations")
    DIARIES_RECOMMENDATIONS,
    @SerializedName("custom")
    CUSTOM,
    @SerializedName("system_rate_app")
    SYSTEM_RATE_APP,
    @SerializedName("promocode_answer_result")
    PROMOCODE_ANSWER_RESULT,
    @SerializedName("colored")
    COLORED,
    @SerializedName("benefits_promo")
    BENEFITS_PROMO,
    @SerializedName("online_doctors")
    ONLINE_DOCTORS,
    @SerializedName("empty_online_doctors")
    EMPTY_ONLINE_DOCTORS,
    /**
     * A new wire value added here must also get a branch in toBannerName, because that when is
     * exhaustive over this enum and will not compile without it.
     */
    @SerializedName("one_time_subscription")
    ONE_TIME_SUBSCRIPTION,
}
