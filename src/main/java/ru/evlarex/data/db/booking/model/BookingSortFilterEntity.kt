/*
 * Room table holding at most one sort option per booking search, keyed by the search id.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import ru.evlarex.data.db.search.model.SortOptionsEntity

@Entity
@TypeConverters
data class BookingSortFilterEntity(
    @PrimaryKey val bookingSearchId: Long,
    val sortFilter: SortOptionsEntity,
)
