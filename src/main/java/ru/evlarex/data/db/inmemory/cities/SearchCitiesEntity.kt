package ru.evlarex.data.db.inmemory.cities

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.user.model.BottomNavType

/**
 * One city of a cached search page; pagingDataId points to the SearchCitiesPagingData row of the
 * page it came with, and query is the search text that page was loaded for.
 */
@Entity(tableName = "SearchCities")
data class SearchCitiesEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0,
    val query: String?,
    val pagingDataId: Long,
    val id: Int?,
    val name: String,
    val code: String?,
    val isPrimary: Boolean,
    val isBigCity: Boolean,
    val withoutCoords: Boolean,
    val tabBarType: BottomNavType?,
    val townSuggests: String?,
    val townId: Int?,
    val townName: String?,
)

fun CityResult.toSearchCitiesEntity(query: String?, pagingDataId: Long): SearchCitiesEntity =
    SearchCitiesEntity(
        query = query,
        pagingDataId = pagingDataId,
        id = id,
        name = name,
        code = code,
        isPrimary = isPrimary,
        isBigCity = isBigCity,
        withoutCoords = withoutCoords,
        tabBarType = tabBarType,
        townSuggests = townSuggests,
        townId = townId,
        townName = townName,
    )
