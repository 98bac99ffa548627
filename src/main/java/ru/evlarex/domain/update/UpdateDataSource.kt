/*
 * Suspending lookup of the UpdateType that applies to a given version number.
 */
package ru.evlarex.domain.update

import ru.evlarex.domain.update.model.UpdateType

interface UpdateDataSource {

	suspend fun fetchUpdateType(version: Int): UpdateType
}
