/*
 * Defines a suspending function object that takes a Result wrapping slot data keyed by RtaId and
 * returns nothing.
 */
package ru.evlarex.data.net.common

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.SlotsData

internal class SlotsCacheLoadClosure : suspend (Result<Map<RtaId, SlotsData>>) -> Unit {
    override suspend fun invoke(result: Result<Map<RtaId, SlotsData>>) {
        throw NullPointerException()
    }
}
