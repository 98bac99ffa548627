package ru.evlarex.data.db.search.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Room row for one saved search; every filter group is nullable so a request can be stored without
 * any filters.
 */
@Entity
@TypeConverters
data class SearchRequestEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val dateAdded: Long?,
    val searchResult: SearchResultEntity,
    val filters: FiltersEntity?,
    val whenFilter: WhenFilterEntity?,
    val placeFilters: PlaceFiltersEntity?,
    val sorts: SortOptionsEntity?,
)
