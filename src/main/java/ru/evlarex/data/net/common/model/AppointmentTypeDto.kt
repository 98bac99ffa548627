/*
 * Appointment kinds that Gson parses from the strings btn and rta.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class AppointmentTypeDto {
    @SerializedName("btn") BTN,
    @SerializedName("rta") RTA,
}
