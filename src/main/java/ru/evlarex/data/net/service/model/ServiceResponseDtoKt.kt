/*
 * Maps a service-list response into domain Service objects. Absent lists become empty lists,
 * absent flags become false and a clinic without a name gets an empty string. Raw rta ids pass
 * through RtaId.normalizeOrNull, and only a non-null result is wrapped in RtaId.
 */
package ru.evlarex.data.net.service.model

import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServiceClinic

/**
 * A null services list yields an empty result through orEmpty. callbackTime is read from the
 * response itself, so every service gets the same value.
 */
internal fun ServiceResponseDto.toServices(): List<Service> {
  return services
    ?.map { service ->
      Service(
        id = service.id,
        priceId = service.priceId,
        name = service.name,
        price = service.price,
        oldPrice = service.priceOld,
        discountPercent = service.discountPercent,
        excludedServices = service.excludedServices?.map { it.toIdWithName() } ?: emptyList(),
        clinics = service.clinics
          ?.map {
            ServiceClinic(
              id = it.id,
              name = it.name ?: "",
              rtaId = RtaId.normalizeOrNull(it.rtaId)?.let(::RtaId)
            )
          }
          ?: emptyList(),
        rtaId = RtaId.normalizeOrNull(service.rtaId)?.let(::RtaId),
        callbackTime = this.callbackTime,
        isNeedDirection = service.isNeedDirection ?: false,
        inMorePointsPromo = service.inMorePointsPromo ?: false,
        includedServices = service.includedServiceDto?.map { it.toIdWithName() } ?: emptyList(),
        isCheckup = service.isCheckup ?: false
      )
    }
    .orEmpty()
}
