/*
 * Suspend function object that receives the tariff result collector but emits nothing to it. It
 * only raises the pay wall loading flag, which the completion counterpart later clears.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData

/**
 * Старт [DorretroPlusViewModel.setCurrency].
 *
 * Выставляет флаг загрузки для pay wall UI.
 */
internal class DorretroPlusViewModelSetCurrencyClosure(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
        viewModel.plusState.payWallState.isLoading = true
    }
}
