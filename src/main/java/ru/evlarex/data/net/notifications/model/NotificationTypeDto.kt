/*
 * Lists the notification kinds the server can send in the type field. Each kind is bound by
 * @SerializedName to a snake_case wire string.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * toProfileNotification maps each constant to the NotificationType of the same name. A null type,
 * including a string Gson could not match, maps to NotificationType.UNKNOWN. Because that mapping
 * ends in else, a constant added here still compiles without a new branch and shows as UNKNOWN
 * until one is written.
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

    @SerializedName("badge_common")
    BADGE_COMMON,

    @SerializedName("badge_patient_added")
    BADGE_PATIENT_ADDED,

    @SerializedName("badge_fulled_email")
    BADGE_FULLED_EMAIL,

    @SerializedName("badge_fulled_profile")
    BADGE_FULLED_PROFILE,

    @SerializedName("appointment_status")
    APPOINTMENT_STATUS,

    @SerializedName("appointment_created")
    APPOINTMENT_CREATED,

    @SerializedName("appointment_canceled")
    APPOINTMENT_CANCELED,

    @SerializedName("appointment_confirmed")
    APPOINTMENT_CONFIRMED,

    @SerializedName("appointment_reminder")
    APPOINTMENT_REMINDER,

    @SerializedName("response_published")
    RESPONSE_PUBLISHED,

    @SerializedName("response_answered")
    RESPONSE_ANSWERED,

    @SerializedName("survey_before_review")
    SURVEY_BEFORE_REVIEW,

    @SerializedName("survey_after_review")
    SURVEY_AFTER_REVIEW,
}
