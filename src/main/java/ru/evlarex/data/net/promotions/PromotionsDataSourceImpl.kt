/*
 * Fetches promotions through PromotionsApi and turns the payloads into domain results. Each method
 * runs its API call inside executeWithResponse, which comes from RetrofitDataSource, and then
 * reads its result. A missing list or detail payload raises BackendFailure, while missing number
 * or text fields fall back to 0 or empty values.
 */
package ru.evlarex.data.net.promotions

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.promotions.model.PromotionDto
import ru.evlarex.data.net.promotions.model.PromotionListResponseDto
import ru.evlarex.data.net.promotions.model.toPromotionResult
import ru.evlarex.domain.common.model.PromotionListResult
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.promotions.PromotionsDataSource

public class PromotionsDataSourceImpl(
  private val api: PromotionsApi
) : PromotionsDataSource, RetrofitDataSource {

  override suspend fun getPromotions(): PromotionListResult {
    // A null result throws BackendFailure, naming PromotionListResponseDto, so a list is never
    // built without a payload.
    val res = executeWithResponse {
      api.fetchPromotions()
    }.result ?: throw BackendFailure(
      message = "Property ${PromotionListResponseDto::class.simpleName} is null"
    )

    // Null fields get defaults: a null page and total become 0 and 0, and a null promotions list
    // becomes an empty list.
    return PromotionListResult(
      promotions = res.promotions?.map { it.toPromotionResult() }.orEmpty(),
      page = res.page ?: 0,
      total = res.total ?: 0,
      pages = res.pages ?: 0,
      shareLink = res.shareLink.orEmpty(),
    )
  }

  /**
   * Returns only the total of the fetchPromotions(serviceId) response, and a null result or total
   * gives 0 instead of throwing.
   */
  override suspend fun getServicePromotionInfo(serviceId: Int): Int {
    return executeWithResponse {
      api.fetchPromotions(serviceId)
    }.result?.total ?: 0
  }

  override suspend fun getPromotion(promotionId: Int): PromotionResult {
    // Unlike the count call, a null result or promotion here throws BackendFailure.
    val promotionDto = executeWithResponse {
      api.fetchPromotionDetails(promotionId)
    }.result?.promotion ?: throw BackendFailure(
      message = "Property ${PromotionDto::class.simpleName} is null"
    )

    return promotionDto.toPromotionResult()
  }
}
