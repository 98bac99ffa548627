package ru.evlarex.data.db.booking.model

import androidx.room.Entity

/**
 * Room entity with only the search id column, which is its primary key.
 */
@Entity(primaryKeys = ["bookingSearchId"])
data class BookingTodayAndTomorrowFilterEntity(
    val bookingSearchId: Long,
)
