/*
 * Packages the recent-chat-files request as a parameterless suspend function; api is read from the
 * data source at each invocation, not when this object is built.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.RecentChatFilesDto

internal class TelemedDataSourceImplGetRecentlySentFilesClosure2(
    private val dataSource: TelemedDataSourceImpl
) : suspend () -> Response<ApiResponseDto<RecentChatFilesDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<RecentChatFilesDto>> =
        dataSource.api.getRecentChatFiles()

}
