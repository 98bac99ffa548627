/*
 * Converts block types to and from their stored strings for Room: each enum value is written as
 * its value string and read back through an explicit table of the same strings. Unknown strings,
 * and the empty string written for a null type, read back as null.
 */
package ru.evlarex.data.db.telemed.blocks.model

import androidx.room.TypeConverter

class BlockTypeConverter {

    /**
     * The when table must list every BlockTypeEntity value string, since a constant left out here
     * is written correctly but reads back as null; matching is exact, so "paywall" returns PAYWALL
     * while "Paywall" returns null.
     */
    @TypeConverter
    fun toBlockTypeEntity(value: String): BlockTypeEntity? {
        // The else branch leaves the function with null instead of yielding a value, so entity is
        // never null at the return.
        val entity = when (value) {
            "header" -> BlockTypeEntity.HEADER
            "paywall_header" -> BlockTypeEntity.PAYWALL_HEADER
            "paywall" -> BlockTypeEntity.PAYWALL
            "about_subscription" -> BlockTypeEntity.ABOUT_SUBSCRIPTION
            "partners" -> BlockTypeEntity.PARTNERS
            "example_questions" -> BlockTypeEntity.EXAMPLE_QUESTIONS
            "about_doctors" -> BlockTypeEntity.ABOUT_DOCTORS
            "about_vets" -> BlockTypeEntity.ABOUT_VETS
            "consultation_flow" -> BlockTypeEntity.CONSULTATION_FLOW
            "reviews" -> BlockTypeEntity.REVIEWS
            "doctors" -> BlockTypeEntity.DOCTORS
            "faq" -> BlockTypeEntity.FAQ
            "subscription_coins" -> BlockTypeEntity.SUBSCRIPTION_COINS
            "contacts" -> BlockTypeEntity.CONTACTS
            "subscription_status" -> BlockTypeEntity.SUBSCRIPTION_STATUS
            "first_consultation" -> BlockTypeEntity.FIRST_CONSULTATION
            "drafts" -> BlockTypeEntity.DRAFTS
            "active_consultation" -> BlockTypeEntity.ACTIVE_CONSULTATION
            "consultations_history" -> BlockTypeEntity.CONSULTATIONS_HISTORY
            "static_longer" -> BlockTypeEntity.STATIC_LONGER
            "static_banner" -> BlockTypeEntity.STATIC_BANNER
            "renew_enable" -> BlockTypeEntity.RENEW_ENABLE
            "consultations_statistics" -> BlockTypeEntity.CONSULTATIONS_STATISTICS
            "referral_banner" -> BlockTypeEntity.REFERRAL_BANNER
            "certificate" -> BlockTypeEntity.CERTIFICATE
            "email_conclusion" -> BlockTypeEntity.EMAIL_CONCLUSION
            "banner_timer" -> BlockTypeEntity.BANNER_TIMER
            "mini_reviews" -> BlockTypeEntity.MINI_REVIEWS
            "numbers_list" -> BlockTypeEntity.NUMBERS_LIST
            "points_slider" -> BlockTypeEntity.POINTS_SLIDER
            "short_list" -> BlockTypeEntity.SHORT_LIST
            "pictures_list" -> BlockTypeEntity.PICTURES_LIST
            "pictures_tile" -> BlockTypeEntity.PICTURES_TILE
            "patients_profiles_diaries" -> BlockTypeEntity.PATIENTS_PROFILES_DIARIES
            "paywall_mini_reviews" -> BlockTypeEntity.PAYWALL_MINI_REVIEWS
            "paywall_points_slider" -> BlockTypeEntity.PAYWALL_POINTS_SLIDER
            "paywall_short_list" -> BlockTypeEntity.PAYWALL_SHORT_LIST
            "paywall_numbers_list" -> BlockTypeEntity.PAYWALL_NUMBERS_LIST
            "paywall_achieve" -> BlockTypeEntity.PAYWALL_ACHIEVE
            "promocode_text" -> BlockTypeEntity.PROMOCODE_TEXT
            "banner_new_subscribers" -> BlockTypeEntity.BANNER_NEW_SUBSCRIBERS
            "banner_about_slowing" -> BlockTypeEntity.BANNER_ABOUT_SLOWING
            "banner_health_tracker" -> BlockTypeEntity.BANNER_HEALTH_TRACKER
            "subscription_limits" -> BlockTypeEntity.SUBSCRIPTION_LIMITS
            else -> return null
        }
        return entity
    }

    /**
     * Null becomes an empty string, which matches no branch above, so a null type comes back as
     * null after a round trip.
     */
    @TypeConverter
    fun fromBlockTypeEntity(value: BlockTypeEntity?): String {
        return value?.value.orEmpty()
    }
}
