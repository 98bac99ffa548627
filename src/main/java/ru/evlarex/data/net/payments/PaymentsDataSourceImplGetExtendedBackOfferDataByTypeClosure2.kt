package ru.evlarex.data.net.payments

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.payments.model.ExtendedBackOfferDataResponseDto
import ru.evlarex.data.net.payments.model.ExtendedBackOfferTypeDto
import ru.evlarex.domain.payments.model.ExtendedBackOfferType

/**
 * Request block for [PaymentsDataSourceImpl.getExtendedBackOfferDataByType]: maps [type] to its
 * DTO value, loads the extended back offer data and returns the raw [Response].
 */
internal class PaymentsDataSourceImplGetExtendedBackOfferDataByTypeClosure2(
    private val dataSource: PaymentsDataSourceImpl,
    private val type: ExtendedBackOfferType,
) : suspend () -> Response<ApiResponseDto<ExtendedBackOfferDataResponseDto>> {
    /**
     * The domain type never reaches the wire directly. It is translated to the DTO string value so
     * the request does not depend on enum names.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ExtendedBackOfferDataResponseDto>> =
        when (type) {
            // The when has no else branch, so it is exhaustive over the enum. Adding an
            // ExtendedBackOfferType constant fails compilation here until it gets its own DTO
            // mapping.
            ExtendedBackOfferType.DEFAULT ->
                dataSource.api.getExtendedBackOfferData(type = ExtendedBackOfferTypeDto.DEFAULT.value)
        }
}
