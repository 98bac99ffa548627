/*
 * Gson model of a page of favorite clinics with page, total and pages counts, where any missing
 * JSON key stays null.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ClinicDto

data class FavoriteClinicsDto(
  @SerializedName("clinics") val clinics: List<ClinicDto>?,
  @SerializedName("page") val page: Int?,
  @SerializedName("total") val total: Int?,
  @SerializedName("pages") val pages: Int?
)
