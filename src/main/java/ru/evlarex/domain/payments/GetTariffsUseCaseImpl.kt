/*
 * Wraps the provider as a use case. Each collection triggers a fetch, then streams every later
 * tariff update as a success Result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffsData

class GetTariffsUseCaseImpl(
  private val getTariffsProvider: GetTariffsProvider
) : FlowUseCaseImpl<GetTariffsParams, TariffsData>(), GetTariffsUseCase {

  override fun createFlow(param: GetTariffsParams): Flow<Result<TariffsData>> = flow {
    // The fetch finishes before the flow subscribes, yet its result still arrives through replay.
    getTariffsProvider.requestTariffsUpdate(param)
    emitAll(
      getTariffsProvider
        .observeTariffs()
        .map { Result.success(it) }
    )
  }
}
