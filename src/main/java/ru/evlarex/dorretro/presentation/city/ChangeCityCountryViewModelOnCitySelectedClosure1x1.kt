/*
 * Turns on the loading flag in the view-model state when invoked; the collector argument is not
 * used, so nothing is emitted.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector

// Class: ChangeCityCountryViewModelOnCitySelectedClosure1x1
internal class ChangeCityCountryViewModelOnCitySelectedClosure1x1(
    private val model: ChangeCityCountryViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        model.state.setLoading(true)
    }
}
