/*
 * Bridges WorkplaceView clinic selection to the owning AppointmentView's listener; taps are
 * dropped while that listener is null.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import ru.evlarex.domain.common.model.Clinic

class AppointmentViewWorkplaceListener(
    internal val appointmentView: AppointmentView
) : WorkplaceView.WorkplaceListener {
    override fun onClinicSelected(clinic: Clinic) {
        appointmentView.listener?.onClinicClicked(clinic)
    }
}
