/*
 * Translates each wire button action to the domain constant of the same name, with exactly one
 * branch per constant.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerButtonAction

/**
 * The when is an expression with no else branch, so adding a constant to
 * StaticBannerButtonActionDto fails to compile until a branch is added here. The receiver is
 * non-null, so a nullable value from Gson needs a safe call.
 */
fun StaticBannerButtonActionDto.toDomain() = when (this) {
    StaticBannerButtonActionDto.PAYMENT_METHOD_SELECTION -> StaticBannerButtonAction.PAYMENT_METHOD_SELECTION
    StaticBannerButtonActionDto.DORRETRO_PLUS -> StaticBannerButtonAction.DORRETRO_PLUS
    StaticBannerButtonActionDto.SUBSCRIPTION -> StaticBannerButtonAction.SUBSCRIPTION
    StaticBannerButtonActionDto.DEEPLINK -> StaticBannerButtonAction.DEEPLINK
    StaticBannerButtonActionDto.EXTENDED_SUBSCRIPTION_LANDING -> StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING
    StaticBannerButtonActionDto.NOTHING -> StaticBannerButtonAction.NOTHING
    StaticBannerButtonActionDto.SYMPTOMATOR -> StaticBannerButtonAction.SYMPTOMATOR
    StaticBannerButtonActionDto.BOTTOM_SHEET_HEALTH_TRACKER -> StaticBannerButtonAction.BOTTOM_SHEET_HEALTH_TRACKER
    StaticBannerButtonActionDto.DIARIES -> StaticBannerButtonAction.DIARIES
    StaticBannerButtonActionDto.DEFAULT -> StaticBannerButtonAction.DEFAULT
}
