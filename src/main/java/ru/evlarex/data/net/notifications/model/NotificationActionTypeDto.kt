package ru.evlarex.data.net.notifications.model

import com.google.gson.annotations.SerializedName

/**
 * Wire names are camelCase, unlike the snake_case names in NotificationTypeDto; an unmatched name
 * deserializes to null.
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
}
