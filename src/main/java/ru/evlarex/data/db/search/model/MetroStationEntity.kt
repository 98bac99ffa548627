/*
 * Stored metro station with its line, distance as text, in meters and in minutes, and an optional
 * total.
 */
package ru.evlarex.data.db.search.model

data class MetroStationEntity(
    val id: Int?,
    val name: String,
    val line: LineEntity?,
    val distance: String,
    val distanceMeters: Int,
    val distanceMinutes: Int,
    val total: Int?,
)
