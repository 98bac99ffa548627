/*
 * Flow use case contract that takes no input and yields patient filters.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PatientFilter

interface GetPatientFiltersUseCase : FlowUseCase<Unit, List<PatientFilter>>
