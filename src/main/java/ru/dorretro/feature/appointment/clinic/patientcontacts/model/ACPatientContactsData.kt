/*
 * Read-only state contract for the patient contacts screen. It is marked @Stable, so Compose may
 * skip recomposition when the same instance is passed again. In the shown implementation,
 * appointmentInfo, prepareInfo and isSubmitting are backed by mutable Compose state, so their
 * reads can change over time.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts.model

import androidx.compose.runtime.Stable

import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintCardModel
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo
import ru.dorretro.feature.appointment.model.AppointmentInfo
import ru.dorretro.feature.appointment.model.AppointmentPatientsStateImpl
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo

@Stable
internal interface ACPatientContactsData {

    val appointmentInfo: AppointmentInfo?

    val clinicInfo: AppointmentClinicInfo

    val serviceInfo: AppointmentServiceInfo?

    val hintCards: List<AppointmentHintCardModel>

    /**
     * Starts as null in the implementation and is later filled by the repository observer closure.
     */
    val prepareInfo: ServicePrepareInfo?

    val patientsState: AppointmentPatientsStateImpl

    val buttonModel: AppointmentButtonUiModel

    /**
     * False at construction in the implementation.
     */
    val isSubmitting: Boolean
}
