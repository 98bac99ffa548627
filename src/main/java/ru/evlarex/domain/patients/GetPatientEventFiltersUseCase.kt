/*
 * Declares a flow yielding the list of patient event types for an Int parameter.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.patients.model.PatientEventType

interface GetPatientEventFiltersUseCase : FlowUseCase<Int, List<PatientEventType>>
