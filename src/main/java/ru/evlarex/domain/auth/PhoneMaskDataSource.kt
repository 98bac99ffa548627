package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * Search results arrive as a Flow, so callers see updates after savePhoneMasks.
 */
interface PhoneMaskDataSource {
    suspend fun getPopularPhoneMasks(): List<PhoneMask>

    /**
     * The stored masks matching query; allMasks lists every stored mask.
     */
    fun getPhoneMasks(query: String, allMasks: Boolean): Flow<List<PhoneMask>>

    /**
     * Null when no stored mask has that country code.
     */
    suspend fun getPhoneMaskByCountryCode(countryCode: String): PhoneMask?

    suspend fun savePhoneMasks(masks: List<PhoneMask>)
}
