/*
 * Changes the country to the chosen country's code and acts on each result of that flow. On
 * success it reloads the user once, sends the submit analytics and emits an exit event with the
 * chosen country. On failure it shows the error.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.placemetns.ChangeCountryPayload
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.CountryUiModel

internal class ChangeCityCountryViewModelOnCountrySelectedClosure(
    private val viewModel: ChangeCityCountryViewModel,
    private val countryUiModel: CountryUiModel,
    private val country: ChangeCityCountryResult.Country
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is switched on before the flow starts and off in onCompletion, which also runs
        // after a failure or a cancellation.
        viewModel.changeCountryUseCase(ChangeCountryPayload(countryUiModel.code))
            .onStart { viewModel.state.setLoading(true) }
            .onEach { result ->
                result.onSuccess {
                    viewModel.getUserUseCase(Unit).take(1).collect()
                    ChangeCityCountryViewModel.sendSubmitAnalytics(viewModel)
                    viewModel.emit(ChangeCityCountryUiEvent.Exit(country))
                }.onFailure {
                    viewModel.state.showError(it)
                }
            }
            .onCompletion { viewModel.state.setLoading(false) }
            .collect()
    }
}
