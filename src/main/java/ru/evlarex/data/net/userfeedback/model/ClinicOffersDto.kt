/*
 * Gson model for a clinic inside an offer. It holds identity, picture, rating, counts, address and
 * metro stations, each mapped from a snake_case JSON key.
 */
package ru.evlarex.data.net.userfeedback.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.MetroStationDto

/**
 * Every field is nullable, so a missing key leaves that field null instead of failing the parse.
 */
public data class ClinicOffersDto(
    @SerializedName("id")
    public val id: Int?,
    @SerializedName("picture")
    public val picture: String?,
    @SerializedName("name")
    public val name: String?,
    @SerializedName("rating")
    public val rating: Double?,
    @SerializedName("responses_count")
    public val responsesCount: Int?,
    @SerializedName("scores_count")
    public val scoresCount: Int?,
    @SerializedName("address")
    public val address: String?,
    @SerializedName("metro_stations")
    public val metroStations: List<MetroStationDto>?
)
