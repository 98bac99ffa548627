/*
 * Builds the load-data flow for one doctor emission by choosing a patient source and a
 * demanded-fields request, combining them and passing each pair to handleLoadedPatients. The
 * doctor parameter is not read; every input comes from flowRepository. emitAll keeps the outer
 * flow collecting until the combined flow ends.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.appointments.model.toPatient
import ru.evlarex.domain.common.mapResultOrThrow

internal class ACPatientContactsViewModelLoadDataInlinedFlatMapLatestClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (FlowCollector<Unit>, DoctorFromRtaId?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, doctor: DoctorFromRtaId?) {
        val flowRepository = viewModel.flowRepository
        // Prefers the doctor stored in the repository, falls back to the selected slot's workplace
        val doctorId = flowRepository.errorFlow.value?.workplaceId
            ?: flowRepository.selectedTimeSlot?.workplaceId
        val patients = flowRepository.flowInput.let { input ->
            if (input is ACFlowInput.Postpone) {
                flowOf(Result.success(listOfNotNull(input.appointmentPatient?.toPatient())))
            } else {
                viewModel.getPatientsUseCase(Unit)
            }
        }
        // A missing rtaId puts a null service id into the payload.
        val appointmentFields = flowRepository.flowStateFlow.value?.rtaId?.value.let { serviceId ->
            viewModel.getFieldsUseCase(AppointmentFieldsPayload(serviceId, flowRepository.clinic.clinicId, doctorId))
        }
        val combined = combine(
            patients.mapResultOrThrow(),
            appointmentFields.mapResultOrThrow(),
        ) { patients, fields -> viewModel.handleLoadedPatients(patients, fields) }
        collector.emitAll(combined)
    }
}
