package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.response.clinicordoctor.model.Response

/**
 * The setters return Any?, so callers get no typed result from them.
 */
interface UserFeedbackDataSource {
    suspend fun searchUserResponse(clinicId: Int?, doctorId: Int?): Response
    suspend fun updateReminderEnabled(isReminderEnabled: Boolean): Any?
    suspend fun markOfferSeen(responseId: Int): Any?
    suspend fun setOfferHidden(responseId: Int, hidden: Boolean): Any?
    suspend fun editFeedback(
        responseId: Int,
        rating: Int,
        text: String,
        serviceId: Int?,
    ): Any?
}
