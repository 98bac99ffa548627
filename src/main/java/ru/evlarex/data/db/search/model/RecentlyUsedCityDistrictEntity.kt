package ru.evlarex.data.db.search.model

import androidx.room.Entity

/**
 * id may be null; only the name is guaranteed.
 */
@Entity
data class RecentlyUsedCityDistrictEntity(
    val id: Int?,
    val name: String,
)
