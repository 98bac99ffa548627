/*
 * Implements Flow<List<Clinic>> with a collect that throws NullPointerException, so the given
 * collector never receives any list.
 */
package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.Clinic

class RecentlyWatchedClinicsDataSourceImplGetClinicsInlinedMapClosure : Flow<List<Clinic>> {
    // collecting this flow always fails
    override suspend fun collect(collector: FlowCollector<List<Clinic>>) {
        throw NullPointerException()
    }
}
