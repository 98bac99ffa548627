/*
 * Stored place filters as lists of metro and district ids; each list and each id may be null.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverters

@TypeConverters
data class PlaceFiltersEntity(
    val metroIds: List<Int?>?,
    val districtIds: List<Int?>?,
)
