/*
 * One page of operators, with the JSON key "operators" mapped to doctors, plus page, pages and
 * total, each of them nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PagedTelemedDoctorsDto(
    @SerializedName("page") val page: Int?,
    @SerializedName("pages") val pages: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("operators") val doctors: List<TelemedDoctorDto>?,
)
