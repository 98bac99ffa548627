/*
 * Gson model of metro station totals; the list itself may be null.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class MetroStationsTotalDto(
	@SerializedName("metro_stations")
	internal var metroStations: List<PlacementTotalDto>?,
)
