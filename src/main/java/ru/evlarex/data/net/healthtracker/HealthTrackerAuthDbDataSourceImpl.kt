/*
 * Stores health tracker tokens in the session DAO keyed by an integer id, and maps stored rows to
 * the domain token type for single reads and observed flows.
 */
package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionEntity
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDbDataSource
import ru.evlarex.domain.healthtracker.model.HealthTrackerToken

internal class HealthTrackerAuthDbDataSourceImpl(
  private val dao: HealthTrackerSessionDao,
) : HealthTrackerAuthDbDataSource {

  /**
   * Deletes every stored session, not just the one for a particular id.
   */
  override suspend fun clearToken() {
    dao.deleteAll()
  }

  override suspend fun saveToken(
    id: Int,
    token: String,
  ) {
    // The id is stored as both the row id and the userId, so saving again for the same id upserts
    // onto that row.
    dao.upsert(HealthTrackerSessionEntity(token = token, id = id, userId = id))
  }

  override fun getToken(id: Int): HealthTrackerToken? {
    // Returns null when no row exists for the id or the stored token is null.
    return dao.getById(id)?.token?.let(::HealthTrackerToken)
  }

  override fun getTokenFlow(id: Int): Flow<HealthTrackerToken?> {
    // A missing row or token becomes null in the stream rather than being filtered out.
    return dao
      .observeById(id)
      .map { it?.token?.let(::HealthTrackerToken) }
  }
}
