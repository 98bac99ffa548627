/*
 * Declares a flow that resolves an Int parameter into a single Patient.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.Patient

interface GetPatientUseCase : FlowUseCase<Int, Patient>
