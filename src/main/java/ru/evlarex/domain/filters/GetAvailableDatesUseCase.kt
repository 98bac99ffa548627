package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.AvailableDates

/**
 * Emits the available dates for one params value (null when there are none), wrapped in a Result.
 */
interface GetAvailableDatesUseCase : FlowUseCase<GetAvailableDatesParams, AvailableDates?>
