/*
 * Turns the getPaywallHeader api call into a suspend function value bound to one data source
 * instance.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PayWallHeaderDto

internal class TelemedDataSourceImplGetPayWallHeaderClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PayWallHeaderDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<PayWallHeaderDto>> {
        // The Response is returned unchecked, so the caller must inspect its status and body.
        return dataSource.api.getPaywallHeader()
    }
}
