/*
 * Domain approaches source backed by ApproachesApi. The call runs through RetrofitDataSource's
 * executeWithResponse, and the resulting DTOs are turned into domain Approach objects.
 */
package ru.evlarex.data.net.approaches

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.domain.approaches.ApproachesDataSource
import ru.evlarex.domain.approaches.model.Approach

class ApproachesDataSourceImpl(
    private val api: ApproachesApi,
) : ApproachesDataSource, RetrofitDataSource {
    override suspend fun getApproaches(): List<Approach> {
        // A null result becomes an empty list.
        return executeWithResponse { api.getApproaches() }.result.orEmpty()
            .mapNotNull {
                // An item without an id is dropped, and a missing name or description becomes an
                // empty string.
                Approach(
                    id = it.getId() ?: return@mapNotNull null,
                    name = it.getName() ?: "",
                    description = it.getDescription() ?: "",
                )
            }
    }
}
