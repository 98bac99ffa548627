/*
 * Room table holding at most one nested-service price filter per booking search, since the search
 * id is the primary key.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.evlarex.data.db.search.model.IdWithNameEntity

@Entity
data class BookingPriceNestedServiceFilterEntity(
    @PrimaryKey val bookingSearchId: Long,
    val nestedService: IdWithNameEntity,
)
