/*
 * Presents a flow of Event<PatientDetailUiEvent> as a flow of plain events: collecting it collects
 * the source through MappedUiEventCollector, which forwards only content not yet handled.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event

internal class PatientDetailScreenPatientDetailScreenInvokeSuspendInlinedMapNotNullClosure4x1x1(
    private val source: Flow<Event<PatientDetailUiEvent>>,
) : Flow<PatientDetailUiEvent> {
    override suspend fun collect(collector: FlowCollector<PatientDetailUiEvent>) {
        source.collect(MappedUiEventCollector(collector))
    }
}
