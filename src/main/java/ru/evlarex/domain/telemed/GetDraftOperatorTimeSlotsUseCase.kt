/*
 * Contract for a flow use case that maps draft time slot parameters to a list of operator time
 * slots.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.DraftOperatorTimeSlot
import ru.evlarex.domain.telemed.model.GetDraftTimeSlotsParams

interface GetDraftOperatorTimeSlotsUseCase :
    FlowUseCase<GetDraftTimeSlotsParams, List<DraftOperatorTimeSlot>>
