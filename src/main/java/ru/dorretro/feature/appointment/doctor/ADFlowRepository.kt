package ru.dorretro.feature.appointment.doctor

import androidx.savedstate.SavedStateRegistryOwner

import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowData
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * Holds the appointment flow's state across screens. Getters return null until the matching setter
 * has run.
 */
interface ADFlowRepository {
    /**
     * Stores the step that getStepIndex and currentStep report.
     */
    fun setCurrentStep(step: Int)
    fun getStepIndex(): Int
    val currentStep: Int
    val doctorUiModel: AppointmentDoctorUiModel?
    val workplace: Workplace?
    val servicePrepareInfo: ServicePrepareInfo?
    fun setWorkplaceService(workplaceService: WorkplaceService)
    fun getWorkplaceService(): WorkplaceService?
    fun setServicePrepareInfo(servicePrepareInfo: ServicePrepareInfo)
    fun setAppointmentType(appointmentType: SelectedAppointmentType)
    fun getAppointmentType(): SelectedAppointmentType?
    fun setPatientFields(patientFields: AppointmentPatientFields)
    fun getPatientFields(): AppointmentPatientFields?
    fun setCreateAppointmentResponse(response: CreateAppointmentResponse)
    fun getCreateAppointmentResponse(): CreateAppointmentResponse?
    fun getTimeSlot(): TimeSlot?
    fun getSlots(): List<*>?
    fun getAnalyticsParams(): StartFlowAnalyticsParams?
    val inAppUiModel: InAppUiModel
    fun isReady(): Boolean
    fun setFlowData(flowData: ADFlowData)
    fun setTimeSlot(timeSlot: TimeSlot)
    /**
     * Null until flow input has been supplied.
     */
    fun getFlowInput(): ADFlowInput?
    fun isFirstAppointment(): Boolean
    fun getFlowId(): String?
    fun setFlowId(flowId: String)
    /**
     * Reports completion of the flow; ADFlowState uses it alongside isReady when deciding what to
     * show.
     */
    fun isFlowCompleted(): Boolean
    /**
     * Restores repository state from the owner's saved state registry, so values survive process
     * recreation.
     */
    fun restoreState(savedStateRegistryOwner: SavedStateRegistryOwner)
}
