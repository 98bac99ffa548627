/*
 * Wraps one Retrofit call in a suspend lambda object that captures the data source and a result
 * id. Checking the response and unwrapping the list are left to whoever invokes it.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.TelemedSectionOfflineServiceDto

/**
 * Loads the offline services offered for one symptomator result.
 */
internal class TelemedDataSourceImplGetSymptomatorResultServicesClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val resultId: Int,
) : suspend () -> Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>> {
  /**
   * Each invoke performs a new request through dataSource.api and returns the raw Response.
   */
  override suspend fun invoke(): Response<ApiResponseDto<List<TelemedSectionOfflineServiceDto>>> =
    dataSource.api.getSymptomatorServices(resultId)
}
