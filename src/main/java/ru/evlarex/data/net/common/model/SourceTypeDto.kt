/*
 * Enum that Gson reads from the JSON strings doctors and clinics.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

enum class SourceTypeDto {
    @SerializedName("doctors")
    DOCTORS,
    @SerializedName("clinics")
    CLINICS
}
