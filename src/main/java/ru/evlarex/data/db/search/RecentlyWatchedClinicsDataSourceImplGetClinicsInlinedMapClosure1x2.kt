/*
 * Receives lists of recently watched clinic entities; emit converts each to a Clinic, then throws
 * NullPointerException back to whoever emitted.
 */
package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.data.db.search.model.toClinic

class RecentlyWatchedClinicsDataSourceImplGetClinicsInlinedMapClosure1x2 : FlowCollector<List<RecentlyWatchedClinicEntity>> {
    // maps the entities, then always fails instead of emitting
    override suspend fun emit(value: List<RecentlyWatchedClinicEntity>) {
        // If toClinic throws for an entity, that exception surfaces instead of the one below.
        val list = value.map { it.toClinic() }
        throw NullPointerException()
    }
}
