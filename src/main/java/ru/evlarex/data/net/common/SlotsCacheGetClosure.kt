/*
 * Defines a suspending function object that takes slot results keyed by RtaId and returns a single
 * Result<SlotsData>.
 */
package ru.evlarex.data.net.common

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.SlotsData

internal class SlotsCacheGetClosure : suspend (Map<RtaId, Result<SlotsData>>) -> Result<SlotsData> {
    override suspend fun invoke(slots: Map<RtaId, Result<SlotsData>>): Result<SlotsData> {
        throw NullPointerException()
    }
}
