/*
 * Parses a recommended-service card: a type string, an image URL, a required nested
 * ServicePriceDto and optional ServiceParametersDto. The extension toServiceRecommendation
 * converts it into the domain ServiceRecommendation.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.home.model.ServicePrice
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.home.model.ServiceRecommendationParams

public class ServiceRecommendationDto {

    @SerializedName("type") public var type: String? = null
        private set

    @SerializedName("img_url") public var imgUrl: String? = null
        private set

    /**
     * lateinit means a response without "service" throws as soon as this property is read,
     * including in equals, hashCode, toString and toServiceRecommendation.
     */
    @SerializedName("service") public lateinit var service: ServicePriceDto
        private set

    @SerializedName("params") public var params: ServiceParametersDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceRecommendationDto) return false

        if (type != other.type) return false
        if (imgUrl != other.imgUrl) return false
        if (service != other.service) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + imgUrl.hashCode()
        // hashCode reads service and therefore also reads service.source, so both must be set.
        result = 31 * result + service.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceRecommendationDto(type=$type, imgUrl=$imgUrl, service=$service, params=$params)"
    }

}

/**
 * Null strings become "" via orEmpty, so type = null maps to "" while imgUrl = "x" stays "x".
 * Numeric ids, price and the flag stay nullable, and a null params maps to null params.
 */
fun ServiceRecommendationDto.toServiceRecommendation(): ServiceRecommendation {
    return ServiceRecommendation(
        type = type.orEmpty(),
        imgUrl = imgUrl.orEmpty(),
        service = service.run {
            // Inside run, the names resolve to the ServicePriceDto's own members.
            // source.toSourceType() has no null-safe call, unlike onlineConsultation.
            ServicePrice(
                id = id,
                name = name.orEmpty(),
                price = price,
                source = source.toSourceType(),
                onlineConsultation = onlineConsultation?.toOnlineConsultation()
            )
        },
        params = params?.run {
            // Here onlineConsultation refers to the one in ServiceParametersDto, not the one in
            // the price. Because the arguments are named, their order does not need to match the
            // DTO's field order.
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
