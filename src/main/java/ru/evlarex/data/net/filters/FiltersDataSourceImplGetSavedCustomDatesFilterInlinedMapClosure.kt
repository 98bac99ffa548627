/*
 * Turns a flow of stored custom date entities into a flow of domain CustomDatesFilter values,
 * keeping null as null.
 */
package ru.evlarex.data.net.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.filter.CustomDatesFilterEntity
import ru.evlarex.domain.search.model.CustomDatesFilter

class FiltersDataSourceImplGetSavedCustomDatesFilterInlinedMapClosure(
    private val upstream: Flow<CustomDatesFilterEntity?>,
) : Flow<CustomDatesFilter?> {
    /**
     * Each collect subscribes to upstream again and converts every item through
     * SavedCustomDatesFilterCollector.
     */
    override suspend fun collect(collector: FlowCollector<CustomDatesFilter?>) {
        upstream.collect(SavedCustomDatesFilterCollector(collector))
    }
}
