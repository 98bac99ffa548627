/*
 * Maps to ShortClinicServiceInfo; a null name becomes an empty string, and the raw rta_id goes
 * through RtaId.normalizeOrNull.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.ShortClinicServiceInfo

fun ShortClinicServiceInfoDto.toShortClinicServiceInfo(): ShortClinicServiceInfo = ShortClinicServiceInfo(
    id = id,
    name = name.orEmpty(),
    rtaId = RtaId.normalizeOrNull(rtaId),
)
