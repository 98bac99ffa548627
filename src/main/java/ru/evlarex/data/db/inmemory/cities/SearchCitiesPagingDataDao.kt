/*
 * Declares the Room access to the paging records of cached city searches. An insert returns the
 * stored row id. Lookups find a record by id, the lowest page stored for a query, or one page of a
 * query together with the cities whose pagingDataId equals that record's id.
 */
package ru.evlarex.data.db.inmemory.cities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SearchCitiesPagingDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPagingData(pagingData: SearchCitiesPagingDataEntity): Long

    @Query("SELECT * FROM SearchCitiesPagingData WHERE id = :id")
    suspend fun findById(id: Long): SearchCitiesPagingDataEntity?

    @Query("SELECT * FROM SearchCitiesPagingData WHERE (`query` is :query OR `query` LIKE :query) ORDER BY page ASC LIMIT 1")
    suspend fun findByQuery(query: String?): SearchCitiesPagingDataEntity?

    @Transaction
    @Query("SELECT * FROM SearchCitiesPagingData WHERE ((`query` is :query OR `query` LIKE :query) AND `page`=:page)")
    suspend fun findPagingData(page: Int, query: String?): SearchCitiesPagingDataWithCitiesEntity?
}
