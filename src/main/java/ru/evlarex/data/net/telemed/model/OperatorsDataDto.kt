/*
 * Gson reads the JSON key "operators" into doctors and "total" into a count, and both may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorsDataDto(
    @SerializedName("operators") val doctors: List<TelemedDoctorDto>?,
    @SerializedName("total") val total: Int?,
)
