/*
 * Room rows linking a booking search to chosen metro stations, several per search, each inserted
 * with id 0 so Room assigns its key.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.evlarex.data.db.search.model.MetroStationEntity

@Entity
data class BookingGeoMetroStationsFilterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val bookingSearchId: Long,
    val metroStation: MetroStationEntity,
)
