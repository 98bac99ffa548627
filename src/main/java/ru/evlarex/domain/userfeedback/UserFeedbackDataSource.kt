package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse
import ru.evlarex.domain.userfeedback.model.ResponseOffersData

/**
 * The user's own responses (reviews) about doctors and clinics, and the offers to leave one.
 */
interface UserFeedbackDataSource {
    /**
     * The user's response about the clinic or doctor; null when the server returns none.
     */
    suspend fun searchUserResponses(clinicId: Int?, doctorId: Int?): Response?
    suspend fun getResponseOffers(isRemindAboutFeedbackAvailable: Boolean): ResponseOffersData
    suspend fun getUserFeedbacks(page: Int): PagedData<Response>
    suspend fun hideResponseOffer(appointmentId: Int, isRemindAboutFeedbackAvailable: Boolean)
    suspend fun changeResponse(
        appointmentId: Int,
        rating: Int,
        comment: String?,
        serviceId: Int?,
    ): EditFeedbackResponse
}
