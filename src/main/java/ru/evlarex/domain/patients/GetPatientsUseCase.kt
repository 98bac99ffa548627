/*
 * Declares the patient-list flow use case, keyed by GetPatientsParams, plus a Unit entry point
 * that uses default parameters.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.GetPatientsParams
import ru.evlarex.domain.patients.model.Patient

interface GetPatientsUseCase : FlowUseCase<GetPatientsParams, List<Patient>> {
  /** Аналог [invoke] с дефолтными значениями [GetPatientsParams] */
  fun invokeDefault(param: Unit): Flow<Result<List<Patient>>>
}
