/*
 * Lists the action kinds that a notification's action object can name. Each kind is bound by
 * @SerializedName to a camelCase wire string.
 */
package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a string that matches none of these names into null, and toProfileNotification maps
 * that null to NotificationActionType.NONE. The when there has no else, so a constant added here
 * also needs a branch there.
 */
enum class NotificationActionTypeDto {
    @SerializedName("openUrl")
    OPEN_URL,

    @SerializedName("openDoctor")
    OPEN_DOCTOR,

    @SerializedName("openClinic")
    OPEN_CLINIC,

    @SerializedName("openAppointment")
    OPEN_APPOINTMENT,

    @SerializedName("addPatients")
    ADD_PATIENTS,

    @SerializedName("fillProfile")
    FILL_PROFILE,

    @SerializedName("addEmail")
    ADD_EMAIL,

    @SerializedName("openFeedbackMainScreen")
    OPEN_FEEDBACK_MAIN_SCREEN,

    @SerializedName("openFeedbackListScreen")
    OPEN_FEEDBACK_LIST_SCREEN,

    @SerializedName("openFeedbackDetailsScreen")
    OPEN_FEEDBACK_DETAILS_SCREEN,

    @SerializedName("openFeedbackListWithResponseOpen")
    OPEN_FEEDBACK_LIST_WITH_RESPONSE_OPEN,

    @SerializedName("openFeedbackDocWithResponseOpen")
    OPEN_FEEDBACK_DOC_WITH_RESPONSE_OPEN,

    @SerializedName("showAppSettings")
    SHOW_APP_SETTINGS,

    @SerializedName("openProfileOrVisitDetailsScreen")
    OPEN_PROFILE_OR_VISIT_DETAILS_SCREEN,

    @SerializedName("confirmEmail")
    CONFIRM_EMAIL,
}
