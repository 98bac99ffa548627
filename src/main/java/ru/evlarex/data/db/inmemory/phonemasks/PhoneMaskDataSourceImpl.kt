/*
 * Adapts the phone mask DAO to the domain data source: reads map each PhoneMaskEntity to a
 * PhoneMask, and saves build entities from domain masks before upserting them.
 */
package ru.evlarex.data.db.inmemory.phonemasks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.auth.PhoneMaskDataSource
import ru.evlarex.domain.auth.model.PhoneMask

public class PhoneMaskDataSourceImpl(
  private val phoneMaskDao: PhoneMaskDao,
) : PhoneMaskDataSource {
  override suspend fun getPopularPhoneMasks(): List<PhoneMask> {
    return phoneMaskDao.getPopularPhoneMasks().map { it.toPhoneMask() }
  }

  override fun getPhoneMasks(
    query: String,
    allMasks: Boolean,
  ): Flow<List<PhoneMask>> {
    // The outer map runs once per Flow emission and converts every list the query emits.
    return phoneMaskDao.observePhoneMasks(query, allMasks).map { it.map { mask -> mask.toPhoneMask() } }
  }

  override suspend fun getPhoneMaskByCountryCode(countryCode: String): PhoneMask? {
    return phoneMaskDao.getPhoneMaskByCountryCode(countryCode)?.toPhoneMask()
  }

  override suspend fun savePhoneMasks(masks: List<PhoneMask>) {
    // The domain id is dropped and set to 0, which the insert turns into NULL, so each saved mask
    // gets a new id.
    val phoneMaskEntities = masks.map {
      PhoneMaskEntity(
        id = 0L,
        countryCode = it.countryCode,
        phoneCode = it.phoneCode,
        name = it.name,
        mask = it.mask,
        isPopular = it.isPopular,
        flagImg = it.flagImg,
      )
    }
    phoneMaskDao.upsertAll(phoneMaskEntities)
  }
}
