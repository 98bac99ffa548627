/*
 * Enumerates button actions as Gson reads them, with each constant bound to its wire string by
 * SerializedName.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null, not DEFAULT, for a string matching no SerializedName here, so a field of this
 * type can come out null even when the server sends a value.
 */
enum class StaticBannerButtonActionDto {
    @SerializedName("view_choose_payment_method") PAYMENT_METHOD_SELECTION,
    @SerializedName("view_paywall") DORRETRO_PLUS,
    @SerializedName("view_control_subscription") SUBSCRIPTION,
    @SerializedName("default") DEFAULT,
    @SerializedName("deeplink") DEEPLINK,
    @SerializedName("extended_subscription_landing") EXTENDED_SUBSCRIPTION_LANDING,
    @SerializedName("nothing") NOTHING,
    @SerializedName("view_symptomator") SYMPTOMATOR,
    @SerializedName("bottom_sheet_health_tracker") BOTTOM_SHEET_HEALTH_TRACKER,
    @SerializedName("view_diaries") DIARIES,
}
