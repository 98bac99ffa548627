/*
 * Declares what the payment method screen reads and the calls it can make to change that state. It
 * extends UiEventHost, so the same object also carries PaymentMethodSelectionUiEvent events.
 * @Stable tells Compose that changes to these properties are reported to composition.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.model.TariffPriceUiModel
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel
import ru.dorretro.feature.subscription.model.ReceiptUiModel

@Stable
interface PaymentMethodState : UiEventHost<PaymentMethodSelectionUiEvent> {
    /**
     * Exposed as a SnapshotStateList so Compose readers see additions and removals.
     */
    val methods: SnapshotStateList<PaymentMethodUiModel>
    val selectedMethod: PaymentMethodUiModel?
    val inputText: String
    val isButtonEnabled: Boolean
    val isExtendedOptionEnabled: Boolean
    val isExtendedSubscriptionChecked: Boolean
    val transactionType: TransactionType
    val isProcessing: Boolean
    val isRequestInProgress: Boolean
    val isPaymentEnabled: Boolean
    val isTermsAccepted: Boolean
    val receipt: ReceiptUiModel
    val tariffPrice: TariffPriceUiModel?
    val extendedOptionData: PaymentMethodExtendedOptionData?

    fun setExtendedSubscriptionChecked(value: Boolean)
    fun setSelectedMethod(method: PaymentMethodUiModel)
    fun setInputText(value: String)

    fun clearInputText()
}
