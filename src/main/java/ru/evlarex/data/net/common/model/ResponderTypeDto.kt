/*
 * Enum that Gson reads from the JSON strings user, doctor and clinic.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class ResponderTypeDto {
    @SerializedName("user")
    USER,
    @SerializedName("doctor")
    DOCTOR,
    @SerializedName("clinic")
    CLINIC
}
