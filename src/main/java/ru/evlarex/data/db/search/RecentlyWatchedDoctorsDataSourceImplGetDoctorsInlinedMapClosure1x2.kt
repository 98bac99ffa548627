package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.data.db.search.model.toDoctor

/**
 * Each emitted value is cast to a list of entities and mapped, but the result is dropped and emit
 * always ends with NullPointerException.
 */
@Suppress("UNCHECKED_CAST")
class RecentlyWatchedDoctorsDataSourceImplGetDoctorsInlinedMapClosure1x2<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<RecentlyWatchedDoctorEntity>).map { it.toDoctor() }
        // There is no downstream collector, so emitting always fails
        throw NullPointerException()
    }
}
