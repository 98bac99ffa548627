/*
 * Adapts the user feedback API to the domain feedback data source. Each method runs one API call
 * through an execute helper, reads the response's data and maps transfer objects into domain
 * models. The offers and change calls throw BackendFailure when data is null, while the search and
 * paging calls return null or an empty page instead. Nothing is kept between calls besides the api
 * reference.
 */
package ru.evlarex.data.net.userfeedback

import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.banners.model.toInApp
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toMetroStation
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.response.model.UserResponseChangeDto
import ru.evlarex.data.net.response.model.toResponse
import ru.evlarex.data.net.userfeedback.model.ChangeResponseDto
import ru.evlarex.data.net.userfeedback.model.OffersResponseDto
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.domain.userfeedback.model.ResponseOffersData

class UserFeedbackDataSourceImpl(
    internal val api: UserFeedbackApi,
) : UserFeedbackDataSource, RetrofitDataSource {

    /**
     * The closure object receives this source and both optional ids; the result is null when the
     * response carries no data, otherwise it is converted with toResponse.
     */
    override suspend fun searchUserResponses(clinicId: Int?, doctorId: Int?) =
        executeWithResponse(UserFeedbackDataSourceImplSearchUserResponsesClosure2(this, clinicId, doctorId)).data?.toResponse()

    override suspend fun getResponseOffers(isRemindAboutFeedbackAvailable: Boolean): ResponseOffersData {
        // The boolean is wrapped with ApiBoolean.fromBoolean before sending; a missing body aborts
        // with a BackendFailure naming OffersResponseDto.
        val response = executeWithResponse { api.getOffers(ApiBoolean.fromBoolean(isRemindAboutFeedbackAvailable)) }.data
            ?: throw BackendFailure("Property ${OffersResponseDto::class.simpleName} is null")
        // Doctor values take precedence, clinic values are the fallback
        val offers = response.appointments?.map { offer ->
            ResponseOffer(
                offer.id,
                offer.doctor != null,
                offer.doctor?.gender.toGender(),
                offer.doctor?.name ?: offer.clinic?.name,
                offer.doctor?.rating ?: offer.clinic?.rating,
                offer.doctor?.responsesCount ?: offer.clinic?.responsesCount,
                offer.doctor?.scoresCount ?: offer.clinic?.scoresCount,
                offer.doctor?.id,
                offer.clinic?.id,
                offer.doctor?.picture ?: offer.clinic?.picture,
                offer.doctor?.specialties?.map { it.toSpecialty() }?.let(::ArrayList),
                offer.clinic?.address,
                offer.clinic?.metroStations?.map { it.toMetroStation() }?.let(::ArrayList),
                offer.clinic?.name,
                offer.service.toIdWithName(),
            )
        }
        // A null appointments list becomes an empty list, and the banner is converted to an in-app
        // model only when present.
        return ResponseOffersData(offers.orEmpty(), response.banner?.toInApp())
    }

    /**
     * With no data every list item is dropped and page, total and pages are passed as null, so the
     * caller receives an empty page; the last argument is always null here.
     */
    override suspend fun getUserFeedbacks(page: Int) =
        executeWithResponse { api.getPagedResponses(page) }.data.let { response ->
            PagedData.create(
                response?.responses?.map { it.toResponse() }.orEmpty(),
                response?.page,
                response?.total,
                response?.pages,
                null,
            )
        }

    override suspend fun hideResponseOffer(appointmentId: Int, isRemindAboutFeedbackAvailable: Boolean) {
        // Only success or failure matters here, since the empty-response helper returns nothing to
        // map.
        executeWithEmptyResponse(
            UserFeedbackDataSourceImplHideResponseOfferClosure2(this, appointmentId, isRemindAboutFeedbackAvailable)
        )
    }

    override suspend fun changeResponse(
        appointmentId: Int,
        rating: Int,
        comment: String?,
        serviceId: Int?,
    ): EditFeedbackResponse {
        val response = executeWithResponse {
            // The DTO is built in the order comment, rating, serviceId, so a null comment or
            // service is forwarded unchanged.
            api.changeResponse(appointmentId, UserResponseChangeDto(comment, rating, serviceId))
        }.data ?: throw BackendFailure("Property ${ChangeResponseDto::class.simpleName} is null")
        // A missing isPointsReceived flag is reported as false rather than failing the edit.
        return EditFeedbackResponse(response.isPointsReceived ?: false)
    }
}
