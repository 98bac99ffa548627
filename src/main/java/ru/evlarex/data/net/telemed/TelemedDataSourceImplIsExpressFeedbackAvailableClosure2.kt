/*
 * Holds a data source and a conversation id and, when invoked as a no-argument suspend function,
 * fetches that conversation's express feedback info through the data source's api.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ExpressFeedbackInfoDto

internal class TelemedDataSourceImplIsExpressFeedbackAvailableClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val conversationId: String,
) : suspend () -> Response<ApiResponseDto<ExpressFeedbackInfoDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<ExpressFeedbackInfoDto>> {
        return dataSource.api.getExpressFeedbackInfo(conversationId)
    }
}
