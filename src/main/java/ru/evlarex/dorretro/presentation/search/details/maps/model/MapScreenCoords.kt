package ru.evlarex.dorretro.presentation.search.details.maps.model

import ru.evlarex.domain.common.model.Coords

/**
 * Two opposite corners of the visible map area; the contains check does not care which corner is
 * which.
 */
data class MapScreenCoords(val topLeftCoords: Coords, val bottomRightCoords: Coords) {
    fun contains(point: Coords): Boolean {
        val latRange = listOf(topLeftCoords.lat, bottomRightCoords.lat)
        val lonRange = listOf(topLeftCoords.lon, bottomRightCoords.lon)

        // Corners may come in any order, so take the bounds by min and max
        val minLat = latRange.minOrNull() ?: 0.0
        val maxLat = latRange.maxOrNull() ?: 0.0
        val minLon = lonRange.minOrNull() ?: 0.0
        val maxLon = lonRange.maxOrNull() ?: 0.0

        // Both ends are inclusive, so a point exactly on the edge counts as inside.
        return point.lat in minLat..maxLat && point.lon in minLon..maxLon
    }
}
