/*
 * Emits, once per collection, the integer the promotions source returns for the given promotion
 * id, wrapped as a success.
 */
package ru.evlarex.domain.search.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.promotions.PromotionsDataSource
import ru.evlarex.domain.search.GetServicePromotionsInfoUseCase

internal class GetServicePromotionsInfoUseCaseImpl(
  private val promotionsDataSource: PromotionsDataSource
) : FlowUseCaseImpl<Int, Int>(), GetServicePromotionsInfoUseCase {
  override fun createFlow(promotionId: Int): Flow<Result<Int>> = flow {
    // Exceptions from the lookup propagate and are not wrapped in a failed Result here.
    emit(Result.success(promotionsDataSource.getServicePromotionInfo(promotionId)))
  }
}
