package ru.dorretro.feature.appointment.clinic

import androidx.savedstate.SavedStateRegistryOwner

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowData
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * Holds the selections and results of one appointment flow. Calls to update, select and save
 * replace the held values.
 */
interface ACFlowRepository {
    val flowInput: ACFlowInput?

    val debugState: StateFlow<*>
    /**
     * Both flows are mutable, so any holder of the repository can write to them.
     */
    val screenState: MutableStateFlow<*>
    val flowState: MutableStateFlow<*>

    val appointmentType: SelectedAppointmentType
    /**
     * Null means there is no in-app message to show.
     */
    val inAppMessage: InAppUiModel?

    val analyticParams: StartFlowAnalyticsParams
    val comment: String?

    val isRescheduling: Boolean
    val patientFields: AppointmentPatientFields?
    val shouldSkipServicePrepareOnceInRescheduling: Boolean

    /**
     * Null until saveCreatedAppointment has stored a response.
     */
    val createdAppointment: CreateAppointmentResponse?
    val selectedTimeSlot: TimeSlot?
    val selectedClinic: Clinic?
    val initialClinic: Clinic?
    val flowType: Int

    fun updateDoctorFromRta(doctor: DoctorFromRtaId)

    fun updatePatientFields(fields: AppointmentPatientFields)

    fun updateComment(comment: String?)

    fun selectTimeSlot(timeSlot: TimeSlot)

    fun selectAppointmentType(type: SelectedAppointmentType)

    /**
     * Register with the owner of the hosting screen so that flow values can go into its saved
     * state.
     */
    fun registerSavedState(owner: SavedStateRegistryOwner)

    fun saveCreatedAppointment(response: CreateAppointmentResponse)

    fun selectService(service: Service)

    fun selectClinic(clinic: Clinic)

    fun updateFlowData(data: ACFlowData)
}
