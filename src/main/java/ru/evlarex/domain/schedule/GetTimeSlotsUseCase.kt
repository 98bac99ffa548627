/*
 * Declares the flow-based use case that maps each requested RtaId to its SlotsData, wrapped in
 * Result.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData

interface GetTimeSlotsUseCase :
  FlowUseCase<GetTimeSlotsUseCaseParams, Map<RtaId, SlotsData>>
