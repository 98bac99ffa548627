package ru.evlarex.data.db.inmemory.cities

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchCitiesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(cities: List<SearchCitiesEntity>)

    /**
     * The cities cached for this query, in the order they were loaded.
     */
    @Query("SELECT * FROM SearchCities WHERE (`query` is :query OR `query` LIKE :query) ORDER BY localId ASC")
    fun observeByQuery(query: String?): PagingSource<Int, SearchCitiesEntity>
}
