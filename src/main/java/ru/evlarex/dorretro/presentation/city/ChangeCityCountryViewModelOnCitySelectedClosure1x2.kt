/*
 * Handles the Result of a city selection: success sends submit analytics, failure shows the error
 * in the state.
 */
package ru.evlarex.dorretro.presentation.city

// Class: ChangeCityCountryViewModelOnCitySelectedClosure1x2
internal class ChangeCityCountryViewModelOnCitySelectedClosure1x2(
    private val model: ChangeCityCountryViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        // Only one branch runs for a given Result, because onSuccess and onFailure each act on a
        // single outcome.
        result
            .onSuccess {
                ChangeCityCountryViewModel.sendSubmitAnalytics(model)
            }.onFailure { model.state.showError(it) }
    }
}
