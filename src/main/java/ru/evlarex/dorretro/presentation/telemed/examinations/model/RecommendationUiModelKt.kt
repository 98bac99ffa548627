/*
 * Maps a domain Recommendation to RecommendationUiModel, building the nested service and
 * consultation models in a single expression.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import ru.evlarex.domain.recommendation.model.Recommendation

/**
 * orEmpty turns any null frequency, service name, description or price into "", so the UI model
 * never holds null text there; id, type, tags, sourceType and promotionsTotal are passed straight
 * through.
 */
internal fun Recommendation.toRecommendationUiModel() =
    RecommendationUiModel(
        id = id,
        frequency = frequency.orEmpty(),
        type = type,
        tags = tags,
        service = RecommendationServiceUiModel(
            id = service.id,
            name = service.name.orEmpty(),
            description = service.description.orEmpty(),
            price = service.price.orEmpty(),
            sourceType = service.sourceType,
            promotionsTotal = service.promotionsTotal,
            onlineConsultation = service.onlineConsultation?.let {
                // Built only when the service has consultation data, otherwise onlineConsultation
                // stays null; its four fields map one to one.
                OnlineConsultationUiModel(
                    isOnlineConsultation = it.isOnlineConsultation,
                    serviceId = it.serviceId,
                    title = it.title,
                    isCategory = it.isCategory
                )
            },
        )
    )
