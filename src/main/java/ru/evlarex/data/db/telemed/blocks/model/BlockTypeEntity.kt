/*
 * Lists the page block kinds, each paired with the string the converter stores. Declaration order
 * differs from the converter's table and does not affect storage, which goes by value rather than
 * ordinal.
 */
package ru.evlarex.data.db.telemed.blocks.model

import androidx.room.TypeConverters

@TypeConverters
enum class BlockTypeEntity(val value: String) {
    /**
     * Each constant name must also exist in the domain BlockType, because toBlockType maps by name
     * with valueOf, which throws for a missing name. Each value must match a branch in
     * BlockTypeConverter: DRAFTS is written as "drafts" and read back as DRAFTS.
     */
    HEADER(value = "header"),
    PAYWALL_HEADER(value = "paywall_header"),
    PAYWALL(value = "paywall"),
    ABOUT_SUBSCRIPTION(value = "about_subscription"),
    PARTNERS(value = "partners"),
    EXAMPLE_QUESTIONS(value = "example_questions"),
    ABOUT_DOCTORS(value = "about_doctors"),
    ABOUT_VETS(value = "about_vets"),
    CONSULTATION_FLOW(value = "consultation_flow"),
    REVIEWS(value = "reviews"),
    DOCTORS(value = "doctors"),
    FAQ(value = "faq"),
    SUBSCRIPTION_COINS(value = "subscription_coins"),
    CONTACTS(value = "contacts"),
    SUBSCRIPTION_STATUS(value = "subscription_status"),
    FIRST_CONSULTATION(value = "first_consultation"),
    ACTIVE_CONSULTATION(value = "active_consultation"),
    CONSULTATIONS_HISTORY(value = "consultations_history"),
    STATIC_LONGER(value = "static_longer"),
    STATIC_BANNER(value = "static_banner"),
    RENEW_ENABLE(value = "renew_enable"),
    CONSULTATIONS_STATISTICS(value = "consultations_statistics"),
    REFERRAL_BANNER(value = "referral_banner"),
    CERTIFICATE(value = "certificate"),
    EMAIL_CONCLUSION(value = "email_conclusion"),
    BANNER_TIMER(value = "banner_timer"),
    MINI_REVIEWS(value = "mini_reviews"),
    POINTS_SLIDER(value = "points_slider"),
    SHORT_LIST(value = "short_list"),
    NUMBERS_LIST(value = "numbers_list"),
    PICTURES_LIST(value = "pictures_list"),
    PICTURES_TILE(value = "pictures_tile"),
    PATIENTS_PROFILES_DIARIES(value = "patients_profiles_diaries"),
    PAYWALL_MINI_REVIEWS(value = "paywall_mini_reviews"),
    PAYWALL_POINTS_SLIDER(value = "paywall_points_slider"),
    PAYWALL_SHORT_LIST(value = "paywall_short_list"),
    PAYWALL_NUMBERS_LIST(value = "paywall_numbers_list"),
    /**
     * DRAFTS sits after the paywall constants here but in the middle of the converter's table;
     * only the strings have to match.
     */
    DRAFTS(value = "drafts"),
    PAYWALL_ACHIEVE(value = "paywall_achieve"),
    PROMOCODE_TEXT(value = "promocode_text"),
    BANNER_NEW_SUBSCRIBERS(value = "banner_new_subscribers"),
    BANNER_ABOUT_SLOWING(value = "banner_about_slowing"),
    BANNER_HEALTH_TRACKER(value = "banner_health_tracker"),
    SUBSCRIPTION_LIMITS(value = "subscription_limits");

    companion object
}
