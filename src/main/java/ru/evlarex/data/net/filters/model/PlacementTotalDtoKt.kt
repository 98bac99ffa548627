@file:JvmName("PlacementTotalDtoKt")

package ru.evlarex.data.net.filters.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.search.model.PlacementTotal

/**
 * A missing total becomes 0, so a null count and a zero count cannot be told apart afterwards.
 */
internal fun PlacementTotalDto.toDomain(): PlacementTotal {
	return PlacementTotal(
		// a placement without an id is a malformed backend response
		id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
		total = total ?: 0
	)
}
