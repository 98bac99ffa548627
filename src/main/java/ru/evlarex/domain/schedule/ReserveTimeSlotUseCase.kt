/*
 * Contract for reserving a time slot, producing a reservation transaction.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.schedule.model.ReserveTransaction

interface ReserveTimeSlotUseCase : FlowUseCase<ReserveTimeSlotParams, ReserveTransaction>
