/*
 * The row holds only its search id, so its presence is all it records.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookingNearestWeekFilterEntity(
    @PrimaryKey val bookingSearchId: Long,
)
