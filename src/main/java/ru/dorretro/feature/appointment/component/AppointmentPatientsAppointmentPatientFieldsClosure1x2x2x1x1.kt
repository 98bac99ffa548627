package ru.dorretro.feature.appointment.component

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.feature.appointment.model.AppointmentPatientField

// Bound reference that writes the picked date into the field as formatted text
internal class AppointmentPatientsAppointmentPatientFieldsClosure1x2x2x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (AppDate?) -> Unit {
    /**
     * A null date clears the field to an empty string; otherwise the date is formatted before
     * being passed to filterInput.
     */
    override fun invoke(date: AppDate?) {
        (receiver as AppointmentPatientField).filterInput(date?.let { DateTimeFormatUtils.formatDate(it) } ?: "")
    }
}
