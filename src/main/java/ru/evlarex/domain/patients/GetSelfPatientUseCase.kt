/*
 * Use case contract that streams the signed-in user's own patient record.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.Patient

internal interface GetSelfPatientUseCase : FlowUseCase<Unit, Patient>
