/*
 * Declares the backend operations for appointments: listing, paging, creating, deleting and
 * reporting call feedback. Each is a suspend call that must run inside a coroutine.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.CallOpen
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams

/**
 * Suspending backend calls for appointments; they throw on failure.
 */
public interface AppointmentsDataSource {

    public suspend fun hideFeedbackCall()

    public suspend fun deleteAppointment(id: Int)

    public suspend fun setFeedbackCallNoTakePhone(time: Long)

    public suspend fun postInaccuracy(id: Int)

    public suspend fun fetchClosestAppointments(): List<Appointment>

    /**
     * The result is nullable, so callers must handle the case where there is no closest
     * appointment.
     */
    public suspend fun getTheClosestAppointment(): Appointment?

    public suspend fun getDoctorsByRtaId(rtaId: String): List<DoctorFromRtaId>

    /**
     * Identifies the call by a Long id and sends a free-form event string along with it.
     */
    public suspend fun setFeedbackCallAnswerNo(callId: Long, event: String)

    public suspend fun getFirstAppointmentPointsData(): FirstAppointmentPointsData

    /**
     * Returns the same CreateAppointmentResponse type as createRtaAppointment, so both creation
     * paths share one response handling.
     */
    public suspend fun createBtnAppointment(payload: BtnAppointmentPayload): CreateAppointmentResponse

    public suspend fun getAppointmentFields(payload: AppointmentFieldsPayload): AppointmentDemandedFields

    /**
     * Когда пользователь открыл звонок.
     */
    public suspend fun sendCallForAppointmentEvent(event: AppointmentByCallEvent)

    /**
     * Uses the same PagedParams and PagedData shapes as fetchPagedAppointments, but over
     * appointment orders.
     */
    public suspend fun fetchAppointmentOrdersPaged(params: PagedParams): PagedData<Appointment>

    /**
     * Фидбек по звонку.
     */
    public suspend fun getCallOpen(feedback: AppointmentByCallFeedback): CallOpen

    public suspend fun getAppointment(id: Int): Appointment

    public suspend fun fetchPagedAppointments(params: PagedParams): PagedData<Appointment>

    /**
     * Returns the number of appointment orders as a single Int, separate from the paged fetch.
     */
    public suspend fun getAppointmentOrdersTotal(): Int

    public suspend fun createRtaAppointment(payload: RtaAppointmentPayload): CreateAppointmentResponse
}
