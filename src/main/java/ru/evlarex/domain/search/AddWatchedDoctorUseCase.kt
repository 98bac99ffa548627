/*
 * Declares a flow-based use case taking AddWatchedDoctorParams, yielding Unit.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.AddWatchedDoctorParams

interface AddWatchedDoctorUseCase : FlowUseCase<AddWatchedDoctorParams, Unit>
