/*
 * A flow collector that ignores each value it receives and only marks the view model's promocode
 * as applied.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.flow.FlowCollector

internal class SymptomatorResultsViewModelApplyPromocodeClosure2<T>(
    private val viewModel: SymptomatorResultsViewModel
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.isPromocodeApplied = true
    }

}
