package ru.evlarex.data.db.booking.model

import androidx.room.Entity

/**
 * The row's presence alone marks the filter as active.
 */
@Entity
data class BookingOnlyHighRatingFilterEntity(
    val bookingSearchId: Long,
)
