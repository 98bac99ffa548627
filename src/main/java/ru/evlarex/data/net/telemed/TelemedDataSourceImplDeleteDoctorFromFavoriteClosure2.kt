/*
 * When invoked, calls removeFavouriteDoctor with the captured doctor id. The Retrofit response is
 * returned unchecked, so the caller must handle error statuses.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class TelemedDataSourceImplDeleteDoctorFromFavoriteClosure2(
  private val impl: TelemedDataSourceImpl,
  private val doctorId: Int
) : suspend () -> Response<ApiResponseDto<ApiMessageResponseDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<ApiMessageResponseDto>> =
    impl.api.removeFavouriteDoctor(doctorId)
}
