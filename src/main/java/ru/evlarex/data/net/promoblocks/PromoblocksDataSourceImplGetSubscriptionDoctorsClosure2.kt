/*
 * Packs one subscription-doctors request as a suspend function object over the given params and
 * the impl's api. Invoking it returns the raw Retrofit Response, leaving the status and body
 * checks to the caller.
 */
package ru.evlarex.data.net.promoblocks

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.promoblocks.model.PromoblockSubscriptionDoctorsDto
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams

internal class PromoblocksDataSourceImplGetSubscriptionDoctorsClosure2(
    val params: GetSubscriptionDoctorsPromoBlockParams,
    val impl: PromoblocksDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PromoblockSubscriptionDoctorsDto>> {
    override suspend operator fun invoke(): Response<ApiResponseDto<PromoblockSubscriptionDoctorsDto>> {
        // The service filter is always sent; the speciality and the age type only without a service
        return impl.api.fetchSubscriptionDoctors(
          serviceId = params.serviceId,
          specialityId = params.specialityId.takeUnless { params.serviceId != null },
          age = ApiAgeType.fromDomain(params.ageType).takeUnless { params.serviceId != null },
          approachId = params.approachId,
        )
    }
}
