/*
 * Translates the wire-level banner name into the domain BannerName, mapping each constant to the
 * same-named constant and passing null through unchanged. The when is used as a return expression
 * over every BannerNameDto value and null, so the compiler requires it to stay exhaustive, and
 * adding a DTO constant without a branch here fails to build.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.BannerName

/**
 * Declared on the nullable type so it can be called directly on a parsed field that Gson left
 * null, including for an unrecognised JSON string; the result is null only in that case, since
 * every non-null constant maps to a non-null value.
 */
fun BannerNameDto?.toBannerName(): BannerName? {
    return when (this) {
        // Keeps absence distinct from every real kind instead of picking a default, unlike the
        // color type mapping, which falls back to yellow.
        null -> null
        BannerNameDto.MAIN -> BannerName.MAIN
        BannerNameDto.ABANDONED -> BannerName.ABANDONED
        BannerNameDto.ABANDONED_PAYMENT -> BannerName.ABANDONED_PAYMENT
        BannerNameDto.ABANDONED_APPOINTMENT -> BannerName.ABANDONED_APPOINTMENT
        BannerNameDto.RECEPTION -> BannerName.RECEPTION
        BannerNameDto.CONCIERGE -> BannerName.CONCIERGE
        BannerNameDto.SUBSCRIPTION_LONGER_YEAR -> BannerName.SUBSCRIPTION_LONGER_YEAR
        BannerNameDto.PROMO_IN_APP -> BannerName.PROMO_IN_APP
        BannerNameDto.REFERRAL -> BannerName.REFERRAL
        BannerNameDto.HOLIDAY_DATE -> BannerName.HOLIDAY_DATE
        BannerNameDto.HOLIDAY_BIRTHDAY -> BannerName.HOLIDAY_BIRTHDAY
        BannerNameDto.HOLIDAY_CARD -> BannerName.HOLIDAY_CARD
        BannerNameDto.FIRST_SESSION_TYPED -> BannerName.FIRST_SESSION_TYPED
        BannerNameDto.OPEN_APP_TYPED -> BannerName.OPEN_APP_TYPED
        // Branch order differs from the enum's declaration order here and at the
        // situational-services entries below; the order carries no meaning, because each branch
        // matches one exact constant.
        BannerNameDto.PROMOCODE_TIMER -> BannerName.PROMOCODE_TIMER
        BannerNameDto.BANNER_500 -> BannerName.BANNER_500
        BannerNameDto.REPEAT_APPOINTMENT -> BannerName.REPEAT_APPOINTMENT
        BannerNameDto.AFTER_CONSULTATION_PROLONGING -> BannerName.AFTER_CONSULTATION_PROLONGING
        BannerNameDto.STATISTIC -> BannerName.STATISTIC
        BannerNameDto.INCREASED_POINTS -> BannerName.INCREASED_POINTS
        BannerNameDto.BANNER_INCREASED_POINTS -> BannerName.BANNER_INCREASED_POINTS
        BannerNameDto.PROMOCODE -> BannerName.PROMOCODE
        BannerNameDto.EXTENDED_SUBSCRIPTION -> BannerName.EXTENDED_SUBSCRIPTION
        BannerNameDto.CONCIERGE_URGENT -> BannerName.CONCIERGE_URGENT
        BannerNameDto.EXTENDED_OPTION -> BannerName.EXTENDED_OPTION
        BannerNameDto.FAVORITE_DOCTOR -> BannerName.FAVORITE_DOCTOR
        BannerNameDto.NEW_SUBSCRIBERS -> BannerName.NEW_SUBSCRIBERS
        BannerNameDto.SITUATIONAL_SERVICES -> BannerName.SITUATIONAL_SERVICES
        BannerNameDto.RECEPTION_FOR_SUBSCRIBERS -> BannerName.RECEPTION_FOR_SUBSCRIBERS
        BannerNameDto.BANNER_SITUATIONAL_SERVICES -> BannerName.BANNER_SITUATIONAL_SERVICES
        BannerNameDto.SYMPTOMATOR_FREE -> BannerName.SYMPTOMATOR_FREE
        BannerNameDto.EXPIRING_POINTS -> BannerName.EXPIRING_POINTS
        BannerNameDto.LONGER_TARIFF -> BannerName.LONGER_TARIFF
        BannerNameDto.HEALTH_TRACKER -> BannerName.HEALTH_TRACKER
        BannerNameDto.CARD_UPDATE -> BannerName.CARD_UPDATE
        BannerNameDto.DIARIES_FULLSCREEN -> BannerName.DIARIES_FULLSCREEN
        BannerNameDto.DIARIES_RECOMMENDATIONS -> BannerName.DIARIES_RECOMMENDATIONS
        BannerNameDto.CUSTOM -> BannerName.CUSTOM
        BannerNameDto.SYSTEM_RATE_APP -> BannerName.SYSTEM_RATE_APP
        BannerNameDto.PROMOCODE_ANSWER_RESULT -> BannerName.PROMOCODE_ANSWER_RESULT
        BannerNameDto.COLORED -> BannerName.COLORED
        BannerNameDto.BENEFITS_PROMO -> BannerName.BENEFITS_PROMO
        BannerNameDto.ONLINE_DOCTORS -> BannerName.ONLINE_DOCTORS
        BannerNameDto.EMPTY_ONLINE_DOCTORS -> BannerName.EMPTY_ONLINE_DOCTORS
        // A new constant in either enum needs a matching line, and a BannerName constant with no
        // DTO counterpart is never produced by this function.
        BannerNameDto.ONE_TIME_SUBSCRIPTION -> BannerName.ONE_TIME_SUBSCRIPTION
    }
}
