/*
 * Wraps a FlowCollector so every emitted string is trimmed before it is passed downstream.
 */
package ru.dorretro.feature.telemed.symptomator.search

import kotlinx.coroutines.flow.FlowCollector

class TrimmingFlowCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value.trim())
    }
}
