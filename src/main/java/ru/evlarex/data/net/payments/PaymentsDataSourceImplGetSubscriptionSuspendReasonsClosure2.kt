/*
 * Defers the suspend-reasons request behind a suspend function object. Construction only captures
 * the data source, and every invoke performs the api call.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.SuspendReasonsDto

/**
 * Api request for subscription suspend reasons.
 */
@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetSubscriptionSuspendReasonsClosure2(
    private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<SuspendReasonsDto>> {

    /**
     * The Retrofit response is returned without reading its body, so callers check success and
     * errors themselves.
     */
    override suspend operator fun invoke(): Response<ApiResponseDto<SuspendReasonsDto>> =
        dataSource.api.getSuspendReasons()
}
