/*
 * Defers the agreement bottom-sheet fetch into a suspending function that takes no input. Each
 * invoke makes a fresh api call and returns its Retrofit response as is.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.AgreementBottomSheetResponseDto

internal class TelemedDataSourceImplGetAgreementDocumentsClosure2(
    private val dataSource: TelemedDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AgreementBottomSheetResponseDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<AgreementBottomSheetResponseDto>> =
        dataSource.api.getAgreementBottomSheet()
}
