/*
 * Declares the contract for a flow-based use case that takes a patient creation request and yields
 * the created Patient.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.Patient

interface CreatePatientUseCase : FlowUseCase<CreatePatientRequest, Patient>
