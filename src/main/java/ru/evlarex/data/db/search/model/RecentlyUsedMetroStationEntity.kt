/*
 * Room table row for a recently used metro station, identified by a generated row id.
 */
package ru.evlarex.data.db.search.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The row id is separate from the station's own id, so one station can occupy several rows.
 */
@Entity
data class RecentlyUsedMetroStationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val metroStation: MetroStationEntity,
)
