@file:JvmName("MetroStationsTotalDtoKt")

package ru.evlarex.data.net.filters.model

import ru.evlarex.domain.search.model.FilterPlacement

/**
 * A missing list becomes an empty placement list, but one entry without an id throws.
 */
internal fun MetroStationsTotalDto.toFilterPlacement(): FilterPlacement {
	return FilterPlacement(
		totals = metroStations?.map { placement ->
			placement.toDomain()
		} ?: emptyList()
	)
}
