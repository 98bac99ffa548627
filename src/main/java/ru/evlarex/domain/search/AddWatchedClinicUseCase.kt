/*
 * Declares a flow-based use case taking AddWatchedClinicParams, yielding Unit.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.AddWatchedClinicParams

interface AddWatchedClinicUseCase : FlowUseCase<AddWatchedClinicParams, Unit>
