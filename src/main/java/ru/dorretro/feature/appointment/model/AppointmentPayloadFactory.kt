package ru.dorretro.feature.appointment.model

import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.common.model.AppDate

/**
 * Builds request payloads for the two appointment types from the same patient and slot data;
 * birthday and patientId may be null.
 */
internal interface AppointmentPayloadFactory {

    fun createRtaPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ): RtaAppointmentPayload

    fun createBtnPayload(
        firstName: String,
        lastName: String,
        secondName: String,
        phone: String,
        email: String,
        birthday: AppDate?,
        patientId: Int?,
    ): BtnAppointmentPayload
}
