/*
 * Gson model of a page of favorite doctors with page, total and pages counts, where any missing
 * JSON key stays null.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.DoctorDto

data class FavoriteDoctorsDto(
  @SerializedName("doctors") val doctors: List<DoctorDto>?,
  @SerializedName("page") val page: Int?,
  @SerializedName("total") val total: Int?,
  @SerializedName("pages") val pages: Int?
)
