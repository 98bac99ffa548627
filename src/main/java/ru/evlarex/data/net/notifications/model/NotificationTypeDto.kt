package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * Wire names are snake_case; a type string not listed here becomes null and is mapped to UNKNOWN.
 */
enum class NotificationTypeDto {
    @SerializedName("registered")
    REGISTERED,

    @SerializedName("comment")
    COMMENT,

    @SerializedName("add_points")
    ADD_POINTS,

    @SerializedName("thanks")
    THANKS,

    @SerializedName("add_patients")
    ADD_PATIENTS,

    @SerializedName("fill_profile")
    FILL_PROFILE,

    @SerializedName("add_email")
    ADD_EMAIL,

    @SerializedName("add_first_meddoc")
    ADD_FIRST_MEDDOC,

    @SerializedName("app_installed")
    APP_INSTALLED,

    @SerializedName("subtract_referral_points")
    SUBTRACT_REFERRAL_POINTS,

    @SerializedName("invite_referral_user")
    INVITE_REFERRAL_USER,

    @SerializedName("check_file_approved")
    CHECK_FILE_APPROVED,

    @SerializedName("check_file_rejected")
    CHECK_FILE_REJECTED,
}
