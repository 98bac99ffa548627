package ru.dorretro.feature.appointment.clinic.selectservice.component

/**
 * Merged callbacks of the appointment previews (patient chips, service list, prepare info, error
 * and decode-analysis screens); index names the call site. Every one of them is a preview click
 * that does nothing.
 */
internal class SelectServiceAction(val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
