/*
 * Fetches subscription rules from TelemedDataSource and exposes them as a cold flow of Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionRules

class GetSubscriptionRulesUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionRules>(), GetSubscriptionRulesUseCase {

  override fun createFlow(param: Unit): Flow<Result<SubscriptionRules>> {
    return flow {
      // The data source is called once on each collection, not when createFlow runs, and any
      // exception it throws is not wrapped here.
      emit(Result.success(dataSource.getSubscriptionRules()))
    }
  }
}
