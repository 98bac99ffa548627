/*
 * Converts database appointment entities into domain WidgetAppointment values for a downstream
 * collector, copying each field one to one and wrapping the stored targetTime in AppDateTime only
 * when it is present.
 */
package ru.evlarex.data.db.widget

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.widget.model.WidgetAppointment

internal class ClosestAppointmentCollector(
    private val collector: FlowCollector<WidgetAppointment?>
): FlowCollector<WidgetAppointmentEntity?> {

    override suspend fun emit(value: WidgetAppointmentEntity?) =
        value
            ?.run {
                WidgetAppointment(
                    appointmentId = this.id,
                    clinicName = this.clinicName,
                    patientName = this.patientName,
                    doctorName = this.doctorName,
                    serviceName = this.serviceName,
                    price = this.price,
                    targetTime = this.targetTime?.let(::AppDateTime),
                    address = this.address
                )
            }
            .let {
                // This runs even when the entity is null, so the collector receives null rather
                // than skipping the emission.
                collector.emit(it)
            }
}
