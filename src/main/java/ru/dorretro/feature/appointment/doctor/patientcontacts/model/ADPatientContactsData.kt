/*
 * Defines read-only state for a screen that collects patient contacts for a doctor appointment. It
 * groups the booking details, hint cards, patient form state and submit button behind one @Stable
 * type, so Compose can skip readers whose inputs are unchanged.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.model

import androidx.compose.runtime.Stable
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo

@Stable
interface ADPatientContactsData {
    val doctorModel: AppointmentDoctorUiModel
    /**
     * Clinic, service, slot and preparation details are nullable and may be absent.
     */
    val clinicInfo: AppointmentClinicInfo?
    val serviceInfo: AppointmentServiceInfo?
    val appointmentInfo: AppointmentInfo?
    val hints: List<AppointmentHintCardModel>
    val servicePrepareInfo: ServicePrepareInfo?
    val patientsState: AppointmentPatientsStateImpl
    val buttonModel: AppointmentButtonUiModel
    val isSubmitting: Boolean
}
