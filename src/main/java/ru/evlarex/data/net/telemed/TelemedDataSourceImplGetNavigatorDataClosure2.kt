/*
 * Defers the navigator request behind an argument-free suspend function; invoke returns the
 * Response of owner.api.getNavigator() without inspecting or mapping the body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.NavigatorResponseDto

internal class TelemedDataSourceImplGetNavigatorDataClosure2(
  private val owner: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<NavigatorResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<NavigatorResponseDto>> {
    return owner.api.getNavigator()
  }
}
