package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * Search results arrive as a Flow, so callers see updates after savePhoneMasks.
 */
interface PhoneMaskDataSource {
    suspend fun fetchPhoneMasks(): Any
    suspend fun findPhoneMask(query: String): Any
    suspend fun savePhoneMasks(masks: List<PhoneMask>)
    fun getPhoneMasks(query: String, exactMatch: Boolean): Flow<List<PhoneMask>>
}
