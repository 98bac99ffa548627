/*
 * Lists the click-action kinds recognised in JSON, each tied to its wire string by SerializedName.
 * It shares most strings with InAppButtonActionDto, adds close, store_review, link and save_email,
 * and has no default, nothing or back_navigation.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class InAppClickActionTypeDto {
    /**
     * Any string outside these values parses to null, which toInAppClickAction turns into
     * UNSUPPORTED.
     */
    @SerializedName("view_choose_payment_method")
    CHOOSE_PAYMENT_METHOD,

    @SerializedName("view_paywall")
    DORRETRO_PLUS,

    @SerializedName("view_control_subscription")
    SUBSCRIPTION,

    @SerializedName("view_listing_list")
    VIEW_LISTING_LIST,

    @SerializedName("landing")
    LANDING,

    @SerializedName("make_appointment")
    MAKE_APPOINTMENT,

    @SerializedName("situational_services")
    SITUATIONAL_SERVICES,

    @SerializedName("close")
    CLOSE,

    @SerializedName("bottom_sheet")
    BOTTOM_SHEET,

    @SerializedName("view_choose_payment_method_save_method")
    UPDATE_PAYMENT_METHOD,

    @SerializedName("view_diaries")
    DIARIES,

    @SerializedName("store_review")
    STORE_REVIEW,

    @SerializedName("link")
    LINK,

    @SerializedName("save_email")
    SAVE_EMAIL,
}
