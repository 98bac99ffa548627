package ru.evlarex.data.db.booking.model

import androidx.room.Entity

/**
 * Room entity with only the search id column and no declared primary key.
 */
@Entity
data class BookingTodayAndTomorrowFilterEntity(
    val bookingSearchId: Long,
)
