/*
 * Lists every kind of block a BlockUiModel can carry in its type field, which PlusLambdas variant
 * 0 reads. @Immutable lets Compose treat values as stable when deciding whether to skip
 * recomposition. Several list kinds appear twice, as a plain entry and as a PAYWALL_-prefixed one.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
enum class BlockTypeUiModel {
    HEADER,
    PAYWALL_HEADER,
    PAYWALL,
    ABOUT_SUBSCRIPTION,
    PARTNERS,
    EXAMPLE_QUESTIONS,
    ABOUT_DOCTORS,
    ABOUT_VETS,
    CONSULTATION_FLOW,
    REVIEWS,
    DOCTORS,
    FAQ,
    SUBSCRIPTION_COINS,
    CONTACTS,
    SUBSCRIPTION_STATUS,
    FIRST_CONSULTATION,
    ACTIVE_CONSULTATION,
    CONSULTATIONS_HISTORY,
    STATIC_LONGER,
    STATIC_BANNER,
    RENEW_ENABLE,
    CONSULTATIONS_STATISTICS,
    REFERRAL_BANNER,
    CERTIFICATE,
    EMAIL_CONCLUSION,
    BANNER_TIMER,
    MINI_REVIEWS,
    POINTS_SLIDER,
    SHORT_LIST,
    NUMBERS_LIST,
    PICTURES_LIST,
    PICTURES_TILE,
    PATIENTS_PROFILES_DIARIES,
    PAYWALL_MINI_REVIEWS,
    PAYWALL_POINTS_SLIDER,
    PAYWALL_SHORT_LIST,
    PAYWALL_NUMBERS_LIST,
    DRAFTS,
    PAYWALL_ACHIEVE,
    PROMOCODE_TEXT,
    BANNER_NEW_SUBSCRIBERS,
    BANNER_ABOUT_SLOWING,
    BANNER_HEALTH_TRACKER,
    SUBSCRIPTION_LIMITS,
    ;

    /**
     * An empty companion object lets extension functions be declared on
     * BlockTypeUiModel.Companion.
     */
    companion object
}
