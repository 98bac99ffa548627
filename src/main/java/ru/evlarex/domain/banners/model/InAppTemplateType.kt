/*
 * Enumerates seventeen template constants with no attached data.
 */
package ru.evlarex.domain.banners.model

import com.google.android.gms.common.annotation.KeepName

/**
 * Keeps the enum's names from being renamed during shrinking, so lookups by name such as valueOf
 * still match.
 */
@KeepName
enum class InAppTemplateType {
    DEFAULT,
    MESSAGE_FROM_CONCIERGE,
    REFERRAL,
    BENEFITS_LIST,
    CARDS_NUMBERS,
    REVIEWS,
    BENEFITS_CARDS,
    MONEY,
    OFFER,
    GUIDE,
    GUIDE_RULES,
    BENEFITS_TOP,
    BENEFITS_BOTTOM,
    WITH_TIMER,
    WITHOUT_TIMER,
    NO_SURCHARGE,
    DIARIES_CARDS,
}
