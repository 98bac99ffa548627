/*
 * Room table row for a recently used district, keyed by its id.
 */
package ru.evlarex.data.db.search.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentlyUsedCityDistrictEntity(
    @PrimaryKey val id: Int?,
    val name: String,
)
