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
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * Holds the selections and results of one appointment flow. Calls to update, select and save
 * replace the held values.
 */
interface ACFlowRepository {
    val flowInput: ACFlowInput

    /**
     * Both flows are mutable, so any holder of the repository can write to them. errorFlow holds
     * the doctor chosen through the RTA, flowStateFlow (the same flow as flowState) the service.
     */
    val errorFlow: MutableStateFlow<DoctorFromRtaId?>
    val flowStateFlow: MutableStateFlow<Service?>
    val flowState: MutableStateFlow<Service?>

    /**
     * Prepare info of the selected service; null while loading or when it failed.
     */
    val timeSlotsFlow: StateFlow<ServicePrepareInfo?>

    var appointmentType: SelectedAppointmentType?
    /**
     * Null means there is no in-app message to show.
     */
    val inAppMessage: InAppUiModel?

    val analyticsParams: StartFlowAnalyticsParams
    val sessionId: String?

    val isRescheduling: Boolean
    val hasSelectedService: Boolean
    val patientFields: AppointmentPatientFields

    /**
     * Throws until setCreatedAppointment has stored a response.
     */
    val createdAppointment: CreateAppointmentResponse
    val selectedTimeSlot: TimeSlot?
    val selectedClinic: Clinic
    val clinic: Clinic
    val flowStep: Int

    fun setDoctorFromRta(id: DoctorFromRtaId?)

    fun setPatientFields(patientFields: AppointmentPatientFields)

    fun setComment(transactionId: String)

    fun setSelectedTimeSlot(timeSlot: TimeSlot?)

    fun setSelectedService(service: Service?)

    /**
     * Register with the owner of the hosting screen so that flow values can go into its saved
     * state.
     */
    fun restoreState(registryOwner: SavedStateRegistryOwner)

    fun setCreatedAppointment(appointment: CreateAppointmentResponse)

    fun setSelectedClinic(clinic: Clinic)

    fun setFlowData(data: ACFlowData)
}
