/*
 * Wraps a UiState<Boolean> flow so collectors receive only Content states whose data is true.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.dorretro.core.ui.model.UiState

internal class ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedFilterClosure(
    private val source: Flow<UiState<Boolean>>,
) : Flow<UiState<Boolean>> {
    override suspend fun collect(collector: FlowCollector<UiState<Boolean>>) {
        // Nothing runs until this flow is collected, and each collection gets its own filter
        // collector.
        source.collect(FirstPageContentFilterCollector(collector))
    }
}
