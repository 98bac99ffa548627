/*
 * Lists the button actions a server can send, each bound to its JSON string through
 * SerializedName. toInAppButtonAction maps these constants to domain actions.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class InAppButtonActionDto {

    /**
     * Gson matches the SerializedName string, not the constant name, so for example "view_paywall"
     * parses to DORRETRO_PLUS.
     */
    @SerializedName("view_choose_payment_method")
    CHOOSE_PAYMENT_METHOD,

    @SerializedName("view_paywall")
    DORRETRO_PLUS,

    @SerializedName("view_control_subscription")
    SUBSCRIPTION,

    @SerializedName("view_listing_list")
    VIEW_LISTING_LIST,

    @SerializedName("default")
    DEFAULT,

    @SerializedName("landing")
    LANDING,

    @SerializedName("make_appointment")
    MAKE_APPOINTMENT,

    @SerializedName("situational_services")
    SITUATIONAL_SERVICES,

    @SerializedName("nothing")
    NOTHING,

    @SerializedName("back_navigation")
    BACK_NAVIGATION,

    @SerializedName("bottom_sheet")
    BOTTOM_SHEET,

    @SerializedName("view_choose_payment_method_save_method")
    UPDATE_PAYMENT_METHOD,

    @SerializedName("view_diaries")
    DIARIES,
}
