/*
 * Maps a service DTO to the domain model, copying most fields unchanged and adding the callback
 * time that the response carries once for all its services.
 */
package ru.evlarex.data.net.workplace.model

import ru.evlarex.data.net.common.model.toAppointmentButton
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * rtaId becomes an RtaId only when normalizeOrNull returns a value, and missing flags default to
 * false.
 */
internal fun WorkplaceServiceDto.toWorkplaceService(
    callbackTime: String?,
) =
    WorkplaceService(
        id = id,
        priceId = priceId,
        name = name,
        price = price,
        oldPrice = priceOld,
        discountPercent = discountPercent,
        rtaId = RtaId.normalizeOrNull(rtaId)?.let(::RtaId),
        appointmentButton = appointmentButton?.toAppointmentButton(),
        callbackTime = callbackTime,
        isNeedDirection = isNeedDirection ?: false,
        inMorePointsPromo = inMorePointsPromo ?: false,
    )
