/*
 * Implements the domain ResponseDataSource on top of ResponseApi. Each method runs its API call
 * through the RetrofitDataSource helpers executeWithResponse or executeWithEmptyResponse. It then
 * calls orThrow on the wrapped result and converts the DTO into a domain model. Outgoing domain
 * objects become request DTOs inline.
 */
package ru.evlarex.data.net.response

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toComment
import ru.evlarex.data.net.response.model.ResponseCommentDto
import ru.evlarex.data.net.response.model.UserResponseDto
import ru.evlarex.data.net.response.model.toResponse
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.model.ResponseComment
import ru.evlarex.domain.response.model.SendFeedbackResult

internal class ResponseDataSourceImpl(
    private val responseApi: ResponseApi,
) : ResponseDataSource, RetrofitDataSource {

    override suspend fun getResponse(
        responseId: Int,
    ): Response {
        return executeWithResponse { responseApi.getResponse(responseId) }.result
            .orThrow()
            .response
            .toResponse()
    }

    /**
     * Only a POST is issued, and the response body is not read.
     */
    override suspend fun toggleLikeResponse(
        responseId: Int,
    ) = executeWithEmptyResponse {
        responseApi.postLike(responseId)
    }

    override suspend fun sendResponse(
        response: FeedbackResponse,
    ): SendFeedbackResult {
        // Inside this lambda, `response` still means the FeedbackResponse parameter. The new val
        // is not in scope until its initializer finishes.
        val response = executeWithResponse {
            responseApi.postResponse(
                response = with(response) {
                    // The value -1 means no id was chosen, and exactly one of id and name is sent.
                    // With clinicId = -1 and clinicName "A", the DTO gets a null clinicId and the
                    // name "A". With clinicId = 7, it gets clinicId 7 and a null name. Doctor
                    // fields follow the same rule.
                    UserResponseDto(
                        clinicId = clinicId.takeUnless { it == -1 },
                        clinicName = clinicName.takeUnless { clinicId != -1 },
                        doctorId = doctorId.takeUnless { it == -1 },
                        doctorName = doctorName.takeUnless { doctorId != -1 },
                        text = text,
                        rating = rating,
                        serviceId = serviceId,
                    )
                },
                appointmentId = response.appointmentId,
            )
        }.result.orThrow()
        // The new entry's id is also passed through orThrow before it is wrapped in the result.
        return SendFeedbackResult(
            responseId = response.responseId.orThrow(),
        )
    }

    /**
     * The posted comment is returned as the server sends it back, read from the comment field and
     * mapped with toComment.
     */
    override suspend fun sendComment(
        comment: ResponseComment,
    ) =
        executeWithResponse {
            responseApi.postComment(
                responseId = comment.responseId,
                response = with(comment) {
                    ResponseCommentDto(
                        parentId = parentId,
                        text = text,
                    )
                },
            )
        }.result
            .orThrow()
            .comment
            .toComment()
}
