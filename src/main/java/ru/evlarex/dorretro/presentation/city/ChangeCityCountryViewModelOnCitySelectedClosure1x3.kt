/*
 * Turns off the loading flag in the view-model state, whether the error argument is null or not.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.flow.FlowCollector

// Class: ChangeCityCountryViewModelOnCitySelectedClosure1x3
internal class ChangeCityCountryViewModelOnCitySelectedClosure1x3(
    private val model: ChangeCityCountryViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<Unit>>,
        error: Throwable?,
    ) {
        // The collector and error are ignored, so loading clears the same way on success and
        // failure.
        model.state.setLoading(false)
    }
}
