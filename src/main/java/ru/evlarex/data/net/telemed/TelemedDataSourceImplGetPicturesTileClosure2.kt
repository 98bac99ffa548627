/*
 * Defers the getSubscriptionPicturesTile call on the given data source until invoke runs inside a
 * coroutine or another suspend function.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SubscriptionPicturesTileDto

internal class TelemedDataSourceImplGetPicturesTileClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SubscriptionPicturesTileDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<SubscriptionPicturesTileDto>> {
        return dataSource.api.getSubscriptionPicturesTile()
    }
}
