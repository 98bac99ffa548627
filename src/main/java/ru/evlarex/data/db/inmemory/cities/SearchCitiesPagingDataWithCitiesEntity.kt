package ru.evlarex.data.db.inmemory.cities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A paging record with the cities stored for that page.
 */
data class SearchCitiesPagingDataWithCitiesEntity(
    @Embedded
    val pagingData: SearchCitiesPagingDataEntity,
    @Relation(parentColumn = "id", entityColumn = "pagingDataId")
    val cities: List<SearchCitiesEntity>,
)
