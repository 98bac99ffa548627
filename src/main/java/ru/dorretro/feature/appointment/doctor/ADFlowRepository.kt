/*
 * Declares the state the appointment flow shares across its screens. Read-only properties are
 * paired with setters that replace their values. restoreState takes a SavedStateRegistryOwner, the
 * AndroidX owner of a SavedStateRegistry, to bring state back. Screens branch on these values; for
 * example, one callback reads isFirstAppointment to choose between a suggestion screen and
 * finishing the activity.
 */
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

interface ADFlowRepository {
    /**
     * The input the flow was started with.
     */
    val flowInput: ADFlowInput
    val isFirstAppointment: Boolean
    val isReady: Boolean
    val inAppUiModel: InAppUiModel?
    val doctorUiModel: AppointmentDoctorUiModel
    val workplaceService: WorkplaceService?
    val servicePrepareInfo: ServicePrepareInfo?
    val isFlowCompleted: Boolean
    /**
     * The step that setCurrentStep stored.
     */
    val currentStep: Int
    /**
     * slots holds Workplace items, not TimeSlot values; the chosen TimeSlot is kept separately in
     * timeSlot.
     */
    val slots: List<Workplace>
    val workplace: Workplace?
    val stepIndex: Int
    val timeSlot: TimeSlot?
    val appointmentType: SelectedAppointmentType?
    val patientFields: AppointmentPatientFields
    val createAppointmentResponse: CreateAppointmentResponse
    val analyticsParams: StartFlowAnalyticsParams
    /**
     * flowId is nullable, but setFlowId only accepts a non-null value, so it cannot be set back to
     * null through this interface.
     */
    val flowId: String?

    fun setCurrentStep(step: Int)
    fun setFlowData(data: ADFlowData)
    /**
     * These setters take nullable arguments, so a caller can clear servicePrepareInfo,
     * workplaceService, timeSlot or appointmentType by passing null.
     */
    fun setServicePrepareInfo(servicePrepareInfo: ServicePrepareInfo?)
    fun setWorkplaceService(service: WorkplaceService?)
    fun setTimeSlot(timeSlot: TimeSlot?)
    fun setFlowId(transactionId: String)
    fun setPatientFields(fields: AppointmentPatientFields)
    fun setAppointmentType(appointmentType: SelectedAppointmentType?)
    fun setCreateAppointmentResponse(response: CreateAppointmentResponse)
    fun restoreState(registryOwner: SavedStateRegistryOwner)
}
