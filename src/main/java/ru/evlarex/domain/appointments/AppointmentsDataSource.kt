package ru.evlarex.domain.appointments

import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.paging.PagedParams

/**
 * Suspending backend calls for appointments. Every result is wrapped in BTNResponse, so callers
 * check that wrapper before using the payload.
 */
public interface AppointmentsDataSource {
    /**
     * The list inside the response may be null, and so may a single appointment in the lookups
     * below.
     */
    public suspend fun getAppointments(): BTNResponse<List<ApiAppointment>?>

    public suspend fun deleteAppointment(id: Int): BTNResponse<Unit>

    public suspend fun getAppointmentByTime(id: Long): BTNResponse<ApiAppointment?>

    public suspend fun getAppointmentById(id: Int): BTNResponse<ApiAppointment?>

    public suspend fun getLastAppointment(): BTNResponse<ApiAppointment?>

    public suspend fun clearAppointments(): BTNResponse<Unit>

    public suspend fun getAppointmentByCode(code: String): BTNResponse<ApiAppointment?>

    public suspend fun updateAppointmentStatus(id: Long, status: String): BTNResponse<Unit>

    public suspend fun getPendingAppointments(): BTNResponse<List<ApiAppointment>?>

    public suspend fun createBtnAppointment(payload: BtnAppointmentPayload): BTNResponse<Unit>

    public suspend fun saveAppointmentFields(appointment: AppointmentFieldsPayload): BTNResponse<Unit>

    /**
     * Когда пользователь открыл звонок.
     */
    public suspend fun logCallEvent(payload: AppointmentByCallEvent): BTNResponse<AppointmentByCallResult>

    /**
     * Фидбек по звонку.
     */
    public suspend fun sendCallFeedback(payload: AppointmentByCallFeedback): BTNResponse<Unit>

    /**
     * Returns the page wrapper, while getPagedAppointments returns the bare list for the same
     * paging parameters.
     */
    public suspend fun getAppointmentsPage(pageParams: PagedParams): BTNResponse<AppointmentsPageResponse>

    /**
     * The day is passed as an Int, not as a date object.
     */
    public suspend fun getAppointmentsByDay(date: Int): BTNResponse<List<ApiAppointment>>

    public suspend fun getPagedAppointments(pageParams: PagedParams): BTNResponse<List<ApiAppointment>>

    public suspend fun getUpcomingAppointments(): BTNResponse<List<ApiAppointment>?>

    public suspend fun createRtaAppointment(payload: RtaAppointmentPayload): BTNResponse<Unit>
}
