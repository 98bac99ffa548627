/*
 * Contract for a suspending source that returns every known approach.
 */
package ru.evlarex.domain.approaches

import ru.evlarex.domain.approaches.model.Approach

interface ApproachesDataSource {

    suspend fun getApproaches(): List<Approach>
}
