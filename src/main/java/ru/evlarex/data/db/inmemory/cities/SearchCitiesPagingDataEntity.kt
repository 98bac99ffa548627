package ru.evlarex.data.db.inmemory.cities

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.evlarex.domain.paging.PagedData

/**
 * The paging record of one loaded page of a city search: which page of how many, for which query.
 */
@Entity(tableName = "SearchCitiesPagingData")
data class SearchCitiesPagingDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val query: String?,
    val page: Int,
    val pages: Int,
    val total: Int,
    val isNeedShowInformer: Boolean,
)

/**
 * The informer is shown when the search found nothing.
 */
fun <T> PagedData<T>.toSearchCitiesPagingDataEntity(query: String?): SearchCitiesPagingDataEntity =
    SearchCitiesPagingDataEntity(
        query = query,
        page = currentPage,
        pages = pages,
        total = total,
        isNeedShowInformer = total == 0,
    )
