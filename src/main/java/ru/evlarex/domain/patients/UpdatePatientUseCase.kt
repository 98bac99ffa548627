/*
 * Use case contract that applies a patient update and streams back the updated patient.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.UpdatePatientRequest

interface UpdatePatientUseCase : FlowUseCase<UpdatePatientRequest, Patient>
