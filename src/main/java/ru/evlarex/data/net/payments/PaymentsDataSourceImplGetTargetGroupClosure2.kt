/*
 * Holds the data source and, when invoked, requests the target group through its api, returning
 * the Retrofit response as received.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.TargetGroupDto

@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetTargetGroupClosure2(
    private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<TargetGroupDto>> {

    override suspend operator fun invoke(): Response<ApiResponseDto<TargetGroupDto>> =
        dataSource.api.getTargetGroup()
}
