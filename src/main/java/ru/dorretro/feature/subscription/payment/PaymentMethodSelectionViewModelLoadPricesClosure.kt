/*
 * Writes a loaded receipt and an optional tariff into the view model's payment method state,
 * choosing a transaction type and mapping both values to UI models.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.snapshots.Snapshot
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.Tariff
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.model.fromDomain
import ru.dorretro.feature.subscription.model.toReceiptUiModel

internal class PaymentMethodSelectionViewModelLoadPricesClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
) : suspend (Receipt, Tariff?) -> Unit {

    override suspend operator fun invoke(
        receipt: Receipt,
        tariff: Tariff?,
    ) {
        // All three writes share one mutable snapshot, so observers see them applied together
        // rather than one at a time.
        Snapshot.withMutableSnapshot {
            viewModel.paymentMethodState.let {
                // Without a loaded tariff the transaction type is taken from the screen input
                it.transactionType = tariff?.transactionType
                    ?: viewModel.input.tariff?.transactionType
                    ?: when {
                        // When both tariffs are null, a non-null extendedTariffUuid gives
                        // EXTENDED_SUBSCRIPTION, and otherwise the type is SUBSCRIPTION.
                        viewModel.input.extendedTariffUuid != null -> {
                            TransactionType.EXTENDED_SUBSCRIPTION
                        }
                        else -> {
                            TransactionType.SUBSCRIPTION
                        }
                    }
                it.receipt = receipt.toReceiptUiModel()
                // A null tariff clears any earlier selection.
                it.selectedTariff.value = tariff?.fromDomain()
            }
        }
    }
}
