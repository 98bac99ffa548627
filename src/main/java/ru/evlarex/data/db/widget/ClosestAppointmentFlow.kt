/*
 * Adapts an entity flow into a WidgetAppointment flow: each collect call wraps the caller's
 * collector in a new ClosestAppointmentCollector and subscribes to the source.
 */
package ru.evlarex.data.db.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.widget.model.WidgetAppointment

internal class ClosestAppointmentFlow(
    private val source: Flow<WidgetAppointmentEntity?>
): Flow<WidgetAppointment?> {
    override suspend fun collect(collector: FlowCollector<WidgetAppointment?>) {
        source.collect(ClosestAppointmentCollector(collector))
    }
}
