/*
 * Contract for a flow use case running a doctor search into result sections.
 */
package ru.evlarex.domain.clinics.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.SearchDoctorParams
import ru.evlarex.domain.search.model.SearchSection

interface SearchDoctorUseCase : FlowUseCase<SearchDoctorParams, List<SearchSection>>
