package ru.evlarex.data.db.inmemory.phonemasks

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
public interface PhoneMaskDao {
  /**
   * Upsert matches rows only by primary key, so entities saved with id 0 are always inserted as
   * new rows and never update an existing mask.
   */
  @Upsert
  public suspend fun upsertAll(auths: List<PhoneMaskEntity>)

  @Query("SELECT * FROM PhoneMask WHERE isPopular = 1  ORDER BY name ASC")
  public suspend fun getPopularPhoneMasks(): List<PhoneMaskEntity>

  /**
   * @param allMasks Параметр участвует в запросе.
   * Если этот параметр равен true, отображаются все маски, включая ту,
   * которая является популярной.
   * Если этот параметр равен false, отображаются только не популярные маски.
   */
  @Query("SELECT * FROM PhoneMask WHERE ((name is :query OR name LIKE '%' || :query || '%') AND CASE WHEN :allMasks THEN 1 ELSE isPopular = 0 END) ORDER BY name ASC")
  public fun observePhoneMasks(query: String, allMasks: Boolean): Flow<List<PhoneMaskEntity>>

  /**
   * LIKE lets the argument carry % or _ wildcards and is case-insensitive for ASCII; if several
   * rows match, only the first stepped row is returned.
   */
  @Query("SELECT * FROM PhoneMask WHERE countryCode LIKE :countryCode")
  public suspend fun getPhoneMaskByCountryCode(countryCode: String): PhoneMaskEntity?
}
