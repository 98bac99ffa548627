/*
 * Sits between a source flow and a downstream collector, forwarding chosen values unchanged and
 * suspending while downstream emits.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.FlowCollector

import ru.dorretro.core.ui.model.UiState

// Passes on only content states whose flag is set
internal class FirstPageContentFilterCollector(
    private val downstream: FlowCollector<UiState<Boolean>>,
) : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(value: UiState<Boolean>) {
        // For example, Content(true) is emitted, while Content(false) and every non-Content state
        // are skipped.
        if (value is UiState.Content && value.data) {
            downstream.emit(value)
        }
    }
}
