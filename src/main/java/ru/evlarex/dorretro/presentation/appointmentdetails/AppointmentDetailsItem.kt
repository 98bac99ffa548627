/*
 * Describes one row of the details and builds the list of rows from an Appointment in a fixed
 * order.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.annotation.StringRes
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R

/** One row of the appointment details: a caption and its value. */
data class AppointmentDetailsItem(
    @StringRes val titleRes: Int,
    val value: String,
) {

    /**
     * The price is already a String and is used as is; nothing here formats it.
     */
    companion object {

        /** The rows that have a value: service, patient, price, creation date, note, address comment. */
        fun fromAppointment(appointment: Appointment): List<AppointmentDetailsItem> = listOfNotNull(
            appointment.service?.name?.row(R.string.appointment_details_service),
            appointment.patientFullName?.row(R.string.appointment_details_patient),
            appointment.price?.row(R.string.appointment_details_price),
            appointment.createdAt?.dateTime
                ?.format(DateTimeFormatUtils.DATE_TIME_LIST_FORMATTER)
                ?.row(R.string.appointment_details_created),
            appointment.note?.row(R.string.appointment_details_note),
            appointment.clinic?.addressComment?.row(R.string.appointment_details_address_comment),
        )

        /**
         * A null or blank value drops the row: a note of "  " maps to null and listOfNotNull
         * leaves it out, so the whole list can be empty.
         */
        private fun String.row(@StringRes titleRes: Int): AppointmentDetailsItem? =
            takeIf { it.isNotBlank() }?.let { AppointmentDetailsItem(titleRes, it) }
    }
}
