/*
 * Wraps a string flow so each collected value arrives trimmed of leading and trailing whitespace.
 */
package ru.dorretro.feature.telemed.symptomator.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SymptomatorSearchViewModelObserveSearchQueryInlinedMapClosure(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to the source afresh.
        source.collect(TrimmingFlowCollector(collector))
    }
}
