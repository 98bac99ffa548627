package ru.evlarex.data.net.home.model

import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.home.model.ServicePrice
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.home.model.ServiceRecommendationParams

/**
 * Missing type and image URL become empty strings; the service id, price and the params ids pass
 * through unchanged, so their nullability must match the domain model.
 */
fun ServiceRecommendationDto.toServiceRecommendation(): ServiceRecommendation {
    return ServiceRecommendation(
        type = type.orEmpty(),
        imageUrl = imgUrl.orEmpty(),
        service = service.run {
            // The service block is read without a null check, so service must be non-null on the
            // DTO.
            ServicePrice(
                id = id,
                name = name.orEmpty(),
                price = price,
                source = source.toSourceType(),
                onlineConsultation = onlineConsultation?.toOnlineConsultation()
            )
        },
        params = params?.run {
            // Params are optional: a recommendation without them maps to null params.
            ServiceRecommendationParams(
                specialityId = specialityId,
                serviceId = serviceId,
                withAppointment = withAppointment,
                ageType = ageType?.toDomain(),
                onlineConsultation = onlineConsultation?.toOnlineConsultation(),
                approachId = approachId
            )
        }
    )
}
