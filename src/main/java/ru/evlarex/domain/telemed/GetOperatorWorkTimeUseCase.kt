/*
 * Contract fetching an operator work-time schedule for an integer parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule

interface GetOperatorWorkTimeUseCase : FlowUseCase<Int, OperatorWorkTimeSchedule>
