/*
 * Both checks run on every result. A Result holds either a value or an exception, so exactly one
 * of them acts. The success event carries the page from this request, whereas the pending path
 * sends transaction.page.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.core.ui.model.UiEvent

// Успех — аналитика и событие об успешной оплате; ошибка — в errorMessage состояния.
internal class UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure2(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (Result<TransactionPage>) -> Unit {
    override suspend fun invoke(result: Result<TransactionPage>) {
        result.onSuccess { transactionPage ->
            viewModel.analyticsLogger.logEvent(
                UpdatePaymentInfoScreenAnalytics(mapOf("eventaction" to "success")),
            )
            viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentSuccess(transactionPage))
        }
        result.exceptionOrNull()?.let { viewModel.state.errorMessage = UiEvent(it) }
    }
}
