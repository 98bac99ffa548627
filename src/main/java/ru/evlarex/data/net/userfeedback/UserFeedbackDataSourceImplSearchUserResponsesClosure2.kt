/*
 * Captures a clinic id and a doctor id, so the response search request runs only when this suspend
 * function is invoked.
 */
package ru.evlarex.data.net.userfeedback

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.response.model.ResponseDto

internal class UserFeedbackDataSourceImplSearchUserResponsesClosure2(
    private val dataSource: UserFeedbackDataSourceImpl,
    private val clinicId: Int?,
    private val doctorId: Int?
) : suspend () -> Response<ApiResponseDto<ResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ResponseDto>> {
        // Either id may be null; both are passed to the API unchanged.
        return dataSource.api.searchResponses(clinicId, doctorId)
    }
}
