/*
 * Room rows of chosen city districts; one booking search may have many, and id 0 lets Room
 * generate keys.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookingGeoCityDistrictsFilterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val bookingSearchId: Long,
    val districtId: Int,
    val districtName: String,
)
