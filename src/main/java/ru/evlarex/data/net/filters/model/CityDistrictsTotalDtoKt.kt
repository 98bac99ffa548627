@file:JvmName("CityDistrictsTotalDtoKt")

package ru.evlarex.data.net.filters.model

import ru.evlarex.domain.search.model.FilterPlacement

/**
 * A missing list becomes an empty placement list, but one entry without an id throws.
 */
internal fun CityDistrictsTotalDto.toFilterPlacement(): FilterPlacement {
	return FilterPlacement(
		totals = cityDistricts?.map { placement ->
			placement.toDomain()
		} ?: emptyList()
	)
}
