package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.IdWithName

/**
 * Each setter receives the data it shows; setPromotionInfo takes only the promotion, not the whole
 * appointment.
 */
class AppointmentDetailView protected constructor() : ConstraintLayout(null, null) {

    private fun setPatientInfo(appointment: Appointment) {
        // The placeholder match ignores case; a null patientName skips the replace.
        appointment.patientName?.replace("не__указано", "", ignoreCase = true)
        throw NullPointerException()
    }

    private fun setPriceInfo(appointment: Appointment) {
        throw NullPointerException()
    }

    private fun setPromotionInfo(promotion: IdWithName) {
        throw NullPointerException()
    }

}
