/*
 * Turns a recommendation DTO into the domain Recommendation, rejecting a null id or service with
 * BackendFailure and copying the service fields into a RecommendationService.
 */
package ru.evlarex.data.net.recommendation.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationService

fun RecommendationDto.toRecommendation(): Recommendation {
    // A null id aborts the mapping, so inside toRecommendationList one bad item fails the whole
    // list.
    val recommendationId = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
    // Missing tags become an empty mutable list rather than null.
    val tagList = tags.orEmpty().toMutableList()
    // Gson may leave the non-null service field empty
    val nullableService: RecommendationServiceDto? = service
    val serviceDto = nullableService
        ?: throw BackendFailure("Property ${RecommendationServiceDto::class.simpleName} is null")
    return Recommendation(
        id = recommendationId,
        patientId = patientId,
        whom = whom,
        frequency = frequency,
        relatedUrl = relatedUrl,
        type = type,
        tags = tagList,
        service = RecommendationService(
            id = serviceDto.id,
            name = serviceDto.name,
            description = serviceDto.description,
            price = serviceDto.price,
            promotionsTotal = serviceDto.promotionsTotal,
            sourceType = serviceDto.source?.toSourceType() ?: SourceType.CLINICS,
            onlineConsultation = serviceDto.onlineConsultation?.toOnlineConsultation()
        ),
        // A fetched recommendation is not hidden; the flag is set on hiding.
        isDeleted = false,
    )
}
