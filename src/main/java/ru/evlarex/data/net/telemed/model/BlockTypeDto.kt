/*
 * Gson enum of block types, where @SerializedName binds each constant to its JSON string.
 * Deserialization matches the wire string, not the constant name. A string with no matching
 * constant gives null from Gson's enum adapter.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class BlockTypeDto {
    /**
     * Wire strings are compared exactly, so "HEADER" or "Header" in JSON would not select this
     * constant.
     */
    @SerializedName(value = "header")
    HEADER,

    @SerializedName(value = "paywall_header")
    PAYWALL_HEADER,

    @SerializedName(value = "paywall")
    PAYWALL,

    @SerializedName(value = "about_subscription")
    ABOUT_SUBSCRIPTION,

    @SerializedName(value = "partners")
    PARTNERS,

    @SerializedName(value = "example_questions")
    EXAMPLE_QUESTIONS,

    @SerializedName(value = "about_doctors")
    ABOUT_DOCTORS,

    @SerializedName(value = "about_vets")
    ABOUT_VETS,

    @SerializedName(value = "consultation_flow")
    CONSULTATION_FLOW,

    @SerializedName(value = "reviews")
    REVIEWS,

    @SerializedName(value = "doctors")
    DOCTORS,

    @SerializedName(value = "faq")
    FAQ,

    @SerializedName(value = "subscription_coins")
    SUBSCRIPTION_COINS,

    @SerializedName(value = "contacts")
    CONTACTS,

    @SerializedName(value = "subscription_status")
    SUBSCRIPTION_STATUS,

    @SerializedName(value = "first_consultation")
    FIRST_CONSULTATION,

    @SerializedName(value = "active_consultation")
    ACTIVE_CONSULTATION,

    @SerializedName(value = "consultations_history")
    CONSULTATIONS_HISTORY,

    @SerializedName(value = "static_longer")
    STATIC_LONGER,

    @SerializedName(value = "renew_enable")
    RENEW_ENABLE,

    @SerializedName(value = "consultations_statistics")
    CONSULTATIONS_STATISTICS,

    @SerializedName(value = "referral_banner")
    REFERRAL_BANNER,

    @SerializedName(value = "certificate")
    CERTIFICATE,

    @SerializedName(value = "email_conclusion")
    EMAIL_CONCLUSION,

    @SerializedName(value = "banner_timer")
    BANNER_TIMER,

    @SerializedName(value = "static_banner")
    STATIC_BANNER,

    @SerializedName(value = "mini_reviews")
    MINI_REVIEWS,

    @SerializedName(value = "points_slider")
    POINTS_SLIDER,

    @SerializedName(value = "short_list")
    SHORT_LIST,

    @SerializedName(value = "numbers_list")
    NUMBERS_LIST,

    @SerializedName(value = "pictures_list")
    PICTURES_LIST,

    @SerializedName(value = "pictures_tile")
    PICTURES_TILE,

    /**
     * The wire name "diaries" differs from the constant name, so code that maps by name() sees
     * PATIENTS_PROFILES_DIARIES while the JSON carries "diaries".
     */
    @SerializedName(value = "diaries")
    PATIENTS_PROFILES_DIARIES,

    /**
     * The paywall variants are separate constants from MINI_REVIEWS, POINTS_SLIDER, SHORT_LIST and
     * NUMBERS_LIST, and each arrives under its own wire string.
     */
    @SerializedName(value = "paywall_mini_reviews")
    PAYWALL_MINI_REVIEWS,

    @SerializedName(value = "paywall_points_slider")
    PAYWALL_POINTS_SLIDER,

    @SerializedName(value = "paywall_short_list")
    PAYWALL_SHORT_LIST,

    @SerializedName(value = "paywall_numbers_list")
    PAYWALL_NUMBERS_LIST,

    @SerializedName(value = "drafts")
    DRAFTS,

    @SerializedName(value = "paywall_achieve")
    PAYWALL_ACHIEVE,

    @SerializedName(value = "promocode_text")
    PROMOCODE_TEXT,

    @SerializedName(value = "banner_new_subscribers")
    BANNER_NEW_SUBSCRIBERS,

    @SerializedName(value = "banner_about_slowing")
    BANNER_ABOUT_SLOWING,

    @SerializedName(value = "banner_health_tracker")
    BANNER_HEALTH_TRACKER,

    @SerializedName(value = "subscription_limits")
    SUBSCRIPTION_LIMITS,
}
