/*
 * Turns on the loading flag in the view-model state when invoked, ignoring the collector and
 * emitting nothing.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector

// Class: ChangeCityCountryViewModelOnCitySelectedClosure1x4
internal class ChangeCityCountryViewModelOnCitySelectedClosure1x4(
    private val model: ChangeCityCountryViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        model.state.setLoading(true)
    }
}
