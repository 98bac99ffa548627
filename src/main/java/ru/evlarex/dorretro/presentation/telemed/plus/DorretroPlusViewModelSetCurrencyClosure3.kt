/*
 * Completion callback for the currency flow. It ignores both the collector and the throwable, so
 * the loading flag set at the start is cleared whether the flow finished normally or with an
 * error.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData

/**
 * Завершение [DorretroPlusViewModel.setCurrency].
 *
 * Снимает флаг загрузки pay wall UI.
 */
internal class DorretroPlusViewModelSetCurrencyClosure3(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<TariffsData>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>, throwable: Throwable?) {
        viewModel.plusState.payWallState.isLoading = false
    }
}
