/*
 * Room table holding one date-range and time filter per booking search, keyed by its id; either
 * range bound may be null.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDate

@Entity
data class BookingDateAndTimeFilterEntity(
    @PrimaryKey val bookingSearchId: Long,
    val rangeStart: LocalDate?,
    val rangeEnd: LocalDate?,
    val time: String,
)
