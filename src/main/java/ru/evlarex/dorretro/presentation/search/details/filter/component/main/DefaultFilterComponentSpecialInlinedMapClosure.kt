/*
 * Turns each AllFilters value into filterCount() and emits it, starting with the current value
 * when collection begins. Collection never ends on its own, since a StateFlow never completes.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.search.model.AllFilters

/**
 * Maps the filters state to the number of selected filters.
 */
class DefaultFilterComponentSpecialInlinedMapClosure(
    private val source: MutableStateFlow<AllFilters>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(it.filterCount()) }
    }
}
