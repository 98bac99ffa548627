package ru.evlarex.data.db.search.model

import androidx.room.Entity

/**
 * The station is stored whole, so later station changes don't update saved entries.
 */
@Entity
data class RecentlyUsedMetroStationEntity(
    val id: Int,
    val metroStation: MetroStationEntity,
)
