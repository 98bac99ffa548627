/*
 * Wraps one addFavouriteDoctor request as a suspend function object, so that TelemedDataSourceImpl
 * can hand it to executeWithResponse, which performs the call when it invokes it.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiMessageResponseDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class TelemedDataSourceImplAddDoctorToFavoriteClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val doctorId: Int,
) : suspend () -> Response<ApiResponseDto<ApiMessageResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<ApiMessageResponseDto>> =
        dataSource.api.addFavouriteDoctor(doctorId)
}
