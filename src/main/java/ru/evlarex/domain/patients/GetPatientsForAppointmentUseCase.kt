/*
 * Declares a flow taking Unit and yielding a list of Patient objects.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.Patient

interface GetPatientsForAppointmentUseCase : FlowUseCase<Unit, List<Patient>>
