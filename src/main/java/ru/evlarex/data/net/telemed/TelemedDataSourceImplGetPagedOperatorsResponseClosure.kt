/*
 * Turns generic paging parameters into a paged operators request. invoke takes page and pageSize
 * from params, unpacks the OperatorsParams carried in additionalParams, and converts each filter
 * into the raw form that getOperators takes.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.PagedTelemedDoctorsDto
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.OperatorsParams

internal class TelemedDataSourceImplGetPagedOperatorsResponseClosure(
  private val owner: TelemedDataSourceImpl,
  private val params: PagedExtendedParams<*>,
) : suspend () -> Response<ApiResponseDto<PagedTelemedDoctorsDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PagedTelemedDoctorsDto>> {
    val api = owner.api
    val mapper = params
    // Precondition: additionalParams must be an OperatorsParams; any other type, or null, throws
    // ClassCastException when invoke runs.
    val detectedParams = mapper.additionalParams as OperatorsParams
    return api.getOperators(mapper.page,
        mapper.pageSize,
        detectedParams.specialityType.value,
        AgeTypeDto.fromDomain(detectedParams.ageType)?.value,
        detectedParams.specialityIds,
        ApiBoolean.fromBoolean(detectedParams.onlyFavourite),
    )
  }
}
