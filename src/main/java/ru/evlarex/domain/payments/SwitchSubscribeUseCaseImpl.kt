/*
 * Switches the subscription by passing the tariff's raw value to the data source, then emits Unit
 * as success once that call returns.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.TariffUuid

class SwitchSubscribeUseCaseImpl(
  private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<TariffUuid, Unit>(), SwitchSubscribeUseCase {
  override fun createFlow(param: TariffUuid) = flow {
    dataSource.switchSubscribe(param.value)
    emit(Result.success(Unit))
  }
}
