/*
 * Room table of saved booking searches; id 0 makes Room assign a new key, and dateAdded is stored
 * as a Long.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.evlarex.data.db.search.model.SearchParamsEntity

@Entity
data class BookingSearchParamsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val params: SearchParamsEntity,
    val dateAdded: Long,
)
