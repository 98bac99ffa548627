/*
 * Holds a data source and, when invoked, requests the subscription pictures list through its api,
 * handing back the Response untouched.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesListDto

internal class TelemedDataSourceImplGetPicturesListClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionPicturesListDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionPicturesListDto>> {
        return dataSource.api.getSubscriptionPicturesList()
    }
}
