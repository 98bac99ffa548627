package ru.evlarex.data.net.service.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.services.model.ServicePrepareInfo

/**
 * A missing id fails the mapping; missing texts become empty strings.
 */
internal fun ServicePrepareInfoDto.toDomain(): ServicePrepareInfo = ServicePrepareInfo(
  id = id ?: throw BackendFailure("Property id is null"),
  name = name.orEmpty(),
  prepareInfo = prepareInfo.orEmpty(),
  prepareInfoShort = prepareInfoShort.orEmpty(),
)
