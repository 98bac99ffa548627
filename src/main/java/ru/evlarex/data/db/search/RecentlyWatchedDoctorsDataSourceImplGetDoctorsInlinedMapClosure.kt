/*
 * A Flow of doctor lists whose collect emits nothing and throws NullPointerException on every
 * call.
 */
package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.Doctor

class RecentlyWatchedDoctorsDataSourceImplGetDoctorsInlinedMapClosure : Flow<List<Doctor>> {
    override suspend fun collect(collector: FlowCollector<List<Doctor>>) {
        throw NullPointerException()
    }
}
