/*
 * Labels for bonus screen clicks; value is the exact string that createForLabel records.
 */
package ru.evlarex.domain.analytics.models.events

enum class BonusScreenEventLabel(val value: String) {
    COLLECT_POINTS("collect_points"),
    REFERRAL("referral"),
    CERTIFICATES("sertificates"),
    SUBSCRIPTION_PROMO_CODE("subscription_promocode")
}
