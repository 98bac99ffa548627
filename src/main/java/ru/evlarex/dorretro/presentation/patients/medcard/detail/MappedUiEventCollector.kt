package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event

// Passes on only events whose content has not been handled yet
internal class MappedUiEventCollector(
    private val collector: FlowCollector<PatientDetailUiEvent>,
) : FlowCollector<Event<PatientDetailUiEvent>> {
    override suspend fun emit(value: Event<PatientDetailUiEvent>) {
        // Taking the content marks the event handled, so a second collector of the same event
        // receives nothing.
        val er = value.getContentIfNotHandled() ?: return
        collector.emit(er)
    }
}
