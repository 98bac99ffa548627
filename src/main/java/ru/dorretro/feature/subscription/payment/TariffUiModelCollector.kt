/*
 * Converts each tariff load result into a nullable tariff UI model for the downstream collector.
 * The view model's transaction type, read at each emit, decides whether a failure is rethrown up
 * the flow or becomes null.
 */
package ru.dorretro.feature.subscription.payment

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.core.ui.model.toExtendedTariffUiModel

internal class TariffUiModelCollector(
    private val collector: FlowCollector<ExtendedTariffUiModel?>,
    private val viewModel: PaymentMethodSelectionViewModel,
) : FlowCollector<Result<ExtendedTariff>> {
    override suspend fun emit(value: Result<ExtendedTariff>) {
        // A failed tariff load is only fatal for the extended subscription purchase itself.
        val tariff = if (viewModel.paymentMethodState.transactionType == TransactionType.EXTENDED_SUBSCRIPTION) {
            value.getOrThrow()
        } else {
            value.getOrNull()
        }
        // A failed non-extended load is passed on as a null model rather than skipped.
        collector.emit(tariff?.toExtendedTariffUiModel())
    }
}
