/*
 * Maps the network workplace model to the domain Workplace, so the domain gets empty lists and
 * false flags where the JSON had none.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.data.net.workplace.model.toWorkplaceService
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace

/**
 * Each nested DTO goes through its own mapper. A null rtaId, or one for which normalizeOrNull
 * returns null, gives a null RtaId.
 */
internal fun WorkplaceDto.toWorkplace(): Workplace {
    // Each service is converted with a null argument and then filtered on its result, so three
    // services where one has no rtaId give a list of two.
    return Workplace(
        id = id,
        clinic = clinic?.toClinic(),
        // services without an RTA id are dropped
        services = services
            ?.mapNotNull { dto -> dto.toWorkplaceService(null).takeIf { service -> service.rtaId != null } }
            .orEmpty(),
        prices = prices?.map(PriceDto::toPrice).orEmpty(),
        onlineConsultationPrices = onlineConsultationPrices
            ?.map(PriceDto::toPrice)
            .orEmpty(),
        isCabinet = isCabinet,
        rtaId = RtaId.normalizeOrNull(rtaId)?.let(::RtaId),
        hasRta = hasRta ?: false,
        hasSignBtn = hasSignBtn ?: false,
        hasCallBtn = hasCallBtn ?: false,
        priceFrom = priceFrom,
        specialties = specialties?.map(SpecialtyDto::toSpecialty).orEmpty(),
        isReadOnlyRta = isReadOnlyRta,
        appointmentButton = appointmentButton?.toAppointmentButton()
    )
}
