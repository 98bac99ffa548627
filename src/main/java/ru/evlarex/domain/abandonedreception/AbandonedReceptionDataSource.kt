/*
 * Declares a single suspending operation that persists one abandoned reception record.
 */
package ru.evlarex.domain.abandonedreception

import ru.evlarex.domain.abandonedreception.model.AbandonedReception

interface AbandonedReceptionDataSource {
  suspend fun saveAbandonedReception(abandonedReception: AbandonedReception)
}
