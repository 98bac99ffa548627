/*
 * Receives the collector and the thrown error but emits nothing. The error object is stored as-is
 * inside UiState.Error on the view model's shared state.
 */
package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

// Ошибка загрузки данных переводит экран в состояние ошибки.
internal class UpdatePaymentMethodViewModelLoadDataClosure3(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
        viewModel.state.uiState = UiState.Error(error)
    }
}
