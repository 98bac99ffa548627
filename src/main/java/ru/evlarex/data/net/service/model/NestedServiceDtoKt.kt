package ru.evlarex.data.net.service.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.services.model.NestedService

/**
 * A missing id or source fails the mapping; a missing name becomes an empty string and a blank
 * rta id none.
 */
internal fun NestedServiceDto.toDomain(): NestedService = NestedService(
  id = id ?: throw BackendFailure("Property id is null"),
  name = name.orEmpty(),
  rtaId = RtaId.normalizeOrNull(rtaId)?.let(::RtaId),
  source = source?.toSourceType() ?: throw BackendFailure("Property source is null"),
  onlineConsultation = onlineConsultation?.toOnlineConsultation(),
)
