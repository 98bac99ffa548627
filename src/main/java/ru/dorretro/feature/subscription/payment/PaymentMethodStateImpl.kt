/*
 * Holds the payment screen state in Compose snapshot state, seeded from a PaymentMethodInput, and
 * delegates event hosting to a UiEventHostImpl. The transaction type decides whether the plain
 * tariff or the extended tariff supplies the shown price and the currency. Derived values
 * recompute from the terms flag, the form check and the request flag. Callers push methods with
 * setMethods and flip progress with setRequestInProgress. The extended subscription checkbox
 * reports each real change through the constructor callback.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel
import ru.dorretro.feature.subscription.model.ReceiptUiModel

@Stable
internal class PaymentMethodStateImpl(
    private val input: PaymentMethodInput,
    private val onExtendedSubscriptionCheckedChange: (Boolean) -> Unit,
) : PaymentMethodState,
    UiEventHost<PaymentMethodSelectionUiEvent> by UiEventHostImpl() {

    internal val selectedTariff = mutableStateOf(input.tariff)

    private val _selectedExtendedTariff = mutableStateOf<ExtendedTariffUiModel?>(null)

    /**
     * Returns the same MutableState object, so module code can write the extended tariff and
     * tariffPrice and getCurrencyCode pick up the change.
     */
    internal val selectedExtendedTariff get() = _selectedExtendedTariff

    override var extendedOptionData by mutableStateOf<PaymentMethodExtendedOptionData?>(null)

    override var receipt by mutableStateOf(ReceiptUiModel(emptyList()))

    override val methods = mutableStateListOf<PaymentMethodUiModel>()

    /**
     * The tariff's own type wins. Without a tariff, a present extendedTariffUuid gives
     * EXTENDED_SUBSCRIPTION; for example, tariff null and uuid set yields EXTENDED_SUBSCRIPTION,
     * while both null yields SUBSCRIPTION.
     */
    override var transactionType by mutableStateOf(
        input.tariff?.transactionType ?: when {
            input.extendedTariffUuid != null -> TransactionType.EXTENDED_SUBSCRIPTION
            else -> TransactionType.SUBSCRIPTION
        }
    )

    /**
     * The result is null when the tariff for the current type is unset. The when has no else
     * branch, so it must cover every TransactionType.
     */
    override val tariffPrice by derivedStateOf {
        when (transactionType) {
            TransactionType.SUBSCRIPTION,
            TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION ->
                getSelectedTariff()?.price

            TransactionType.EXTENDED_SUBSCRIPTION ->
                _selectedExtendedTariff.value?.price
        }
    }

    override var isProcessing by mutableStateOf(false)

    /**
     * This lambda reads canSubmit, which is declared below. derivedStateOf runs the lambda only
     * when it is read, so this works as long as nothing reads it during construction.
     */
    override val isPaymentEnabled by derivedStateOf {
        isTermsAccepted && canSubmit && !isRequestInProgress
    }

    private val isRequestInProgressState = mutableStateOf(false)

    override val isRequestInProgress: Boolean
        get() = isRequestInProgressState.value

    override var isExtendedOptionEnabled by mutableStateOf(false)

    private val isExtendedSubscriptionCheckedState = mutableStateOf(false)

    override val isExtendedSubscriptionChecked: Boolean
        get() = isExtendedSubscriptionCheckedState.value

    override var isTermsAccepted by mutableStateOf(false)

    private val selectedMethodState = mutableStateOf<PaymentMethodUiModel?>(null)

    override val selectedMethod: PaymentMethodUiModel?
        get() = selectedMethodState.value

    private val inputTextState = mutableStateOf("")

    override val inputText: String
        get() = inputTextState.value

    override val isButtonEnabled by derivedStateOf { isPaymentEnabled }

    /**
     * With isFormValid constant true, canSubmit is true, and isPaymentEnabled reduces to
     * isTermsAccepted && !isRequestInProgress.
     */
    internal val canSubmit by derivedStateOf { isFormValid }

    private val isFormValid by derivedStateOf { true }

    override fun setExtendedSubscriptionChecked(value: Boolean) {
        // Requests are ignored while processing or loading, and repeats of the current value are
        // ignored too. For example, a call with true while already checked does not fire the
        // callback.
        if (isProcessing || isRequestInProgress || value == isExtendedSubscriptionChecked) return
        isExtendedSubscriptionCheckedState.value = value
        // The state is set first, so the callback observes the new value.
        onExtendedSubscriptionCheckedChange.invoke(value)
    }

    override fun setSelectedMethod(method: PaymentMethodUiModel) {
        selectedMethodState.value = method
    }

    override fun setInputText(value: String) {
        inputTextState.value = value
    }

    override fun clearInputText() {
        inputTextState.value = ""
    }

    fun setRequestInProgress(value: Boolean) {
        isRequestInProgressState.value = value
    }

    fun setMethods(newMethods: List<PaymentMethodUiModel>) {
        methods.clear()
        methods.addAll(newMethods)
        // An existing selection is kept even if it is missing from the new list. Otherwise the
        // first default method is picked, or null when none is default or the list is empty.
        if (selectedMethod == null) {
            selectedMethodState.value = newMethods.firstOrNull { it.isDefault }
        }
    }

    /**
     * input.currency takes priority. Otherwise the tariff matching the transaction type is used,
     * then input.tariff's currency as a last fallback. The result is null when all of these are
     * missing.
     */
    fun getCurrencyCode(): String? {
        return input.currency?.value ?: run {
            val currency = when (transactionType) {
                TransactionType.SUBSCRIPTION,
                TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION ->
                    getSelectedTariff()?.price?.currency?.code

                TransactionType.EXTENDED_SUBSCRIPTION ->
                    _selectedExtendedTariff.value?.price?.currency?.code
            } ?: input.tariff?.price?.currency?.code
            currency?.value
        }
    }

    /**
     * The selected extended tariff counts only while the checkbox is checked. If it is unchecked,
     * input.extendedTariffUuid is returned even when an extended tariff is selected.
     */
    fun getTariffUuid(): String? {
        return _selectedExtendedTariff.value?.uuid
            ?.takeIf { isExtendedSubscriptionChecked }
            ?.value
            ?: input.extendedTariffUuid?.value
    }

    fun getSelectedTariff(): TariffUiModel? {
        return selectedTariff.value
    }
}
