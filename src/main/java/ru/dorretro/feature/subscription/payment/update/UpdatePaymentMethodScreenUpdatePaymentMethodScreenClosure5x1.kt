/*
 * Handles the save click on the update-payment-method screen: it logs a click analytics event,
 * then makes the selected method the default. If the selected method has a paymentId, it runs the
 * set-default use case with that id. Otherwise it adds a new default method by its payment method
 * type. Either flow takes only its first emission, hooks view-model callbacks to start, value and
 * completion, and is launched in viewModelScope.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics

internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenClosure5x1(private val viewModel: UpdatePaymentMethodViewModel) : () -> Unit {

    override fun invoke() {
        submitPaymentMethod()
    }

    /**
     * Логирует нажатие и назначает выбранный способ оплаты основным:
     * уже сохранённый — по его id, новый — по типу оплаты.
     */
    private fun submitPaymentMethod() {
        viewModel.run {
            analyticsLogger.logEvent(
                UpdatePaymentInfoScreenAnalytics(
                    mapOf("eventaction" to "click")
                )
            )
            // checkNotNull throws IllegalStateException when nothing is selected, so this must
            // only run after a method has been chosen.
            val selectedMethod = checkNotNull(state.selectedMethod)
            // The elvis branch runs only when paymentId is null, because the let block always
            // yields a non-null Flow.
            selectedMethod.paymentId
                ?.let { paymentId ->
                    setDefaultPaymentMethodUseCase.invoke(paymentId)
                        .take(1)
                        .onStart(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure(this))
                        .onEach(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure2(this))
                        .onCompletion(UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure3(this))
                }
                ?: selectedMethod.paymentMethodType.let { paymentMethodType ->
                    addNewDefaultPaymentMethodUseCase.invoke(paymentMethodType)
                        .take(1)
                        .onStart(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure(this))
                        .onEach(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure2(this, paymentMethodType))
                        .onCompletion(UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure3(this))
                }
        }.launchIn(viewModel.viewModelScope)
    }

}
