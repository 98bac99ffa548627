/*
 * Turns a flow of Event wrappers into a flow of their AppointmentDetailsEvent contents; each
 * collect call subscribes to the upstream flow through an EventCollector that unwraps every value
 * before passing it downstream.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class AppointmentDetailsFragmentSetObserversLambdaInlinedMapNotNullClosure36x1(val flow: Flow<Event<AppointmentDetailsEvent>>) :
    Flow<AppointmentDetailsEvent> {

    override suspend fun collect(collector: FlowCollector<AppointmentDetailsEvent>) {
        flow.collect(EventCollector(collector))
    }

    // Forwards only the contents of events that have not been handled yet
    private class EventCollector(
        val collector: FlowCollector<AppointmentDetailsEvent>
    ) : FlowCollector<Event<AppointmentDetailsEvent>> {
        override suspend fun emit(value: Event<AppointmentDetailsEvent>) {
            // A null from getContentIfNotHandled means nothing is emitted downstream for that
            // value.
            value.getContentIfNotHandled()?.let { collector.emit(it) }
        }
    }
}
