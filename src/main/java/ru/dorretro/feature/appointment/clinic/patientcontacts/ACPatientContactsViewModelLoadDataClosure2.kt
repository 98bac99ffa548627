/*
 * Handles a doctor found through the RTA lookup: stores it in the flow repository, then rebuilds
 * the shown appointment info from the selected slot.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.dorretro.feature.appointment.model.AppointmentInfo

internal class ACPatientContactsViewModelLoadDataClosure2(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (DoctorFromRtaId?) -> Unit {
    override suspend fun invoke(doctor: DoctorFromRtaId?) {
        // A null doctor leaves the repository and the appointment info untouched.
        if (doctor == null) return
        viewModel.flowRepository.setDoctorFromRta(doctor)
        with(viewModel.flowRepository) {
            viewModel.contactsData.appointmentInfoState.value =
                AppointmentInfo.fromTimeSlot(selectedTimeSlot, errorFlow.value?.name)
        }
    }
}
