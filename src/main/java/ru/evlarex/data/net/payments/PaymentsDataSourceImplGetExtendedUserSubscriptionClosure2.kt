/*
 * Wraps the extended subscription request as a suspend function object. Building it only keeps the
 * data source, and each invoke runs the api call and returns the raw Retrofit response.
 */
package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ExtendedUserSubscriptionDto

@Suppress("UtilityClassWithPublicConstructor", "Reformat")
internal class PaymentsDataSourceImplGetExtendedUserSubscriptionClosure2(
   private val dataSource: PaymentsDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<ExtendedUserSubscriptionDto>> {

    override suspend operator fun invoke(): Response<ApiResponseDto<ExtendedUserSubscriptionDto>> =
        dataSource.api.getExtendedSubscription()
}
