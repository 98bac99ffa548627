/*
 * Sets the contract for logging call feedback, where the doctor, service and selection ids default
 * to null, plus a listener told when feedback closes.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

interface AppointmentByCallFeedbackLogger {

    fun logCallFeedback(
        clinicId: Int?,
        phoneNumber: String?,
        callFeedbackParams: CallFeedbackAnalyticParams,
        doctorId: Int? = null,
        serviceId: Int? = null,
        selectionId: Int? = null
    )

    interface Listener {
        fun onCallFeedbackClosed()
    }
}
