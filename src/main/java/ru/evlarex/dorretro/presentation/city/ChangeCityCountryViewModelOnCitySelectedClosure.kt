/*
 * Runs, as a suspend function taking a coroutine scope, the work that follows a city pick on the
 * change city or country screen. When the screen's input is the default one, it first finishes a
 * single country change and then runs the city change. On success it logs up to three analytics
 * events, reloads the user once and emits an exit event carrying the selected city. On failure it
 * shows the error.
 */
package ru.evlarex.dorretro.presentation.city

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics
import ru.evlarex.domain.analytics.models.events.CityPopupAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAccountAnalytics
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.placemetns.ChangeCityUseCaseParams
import ru.evlarex.domain.placemetns.ChangeCountryPayload
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.ChangeCityCountryResult

/**
 * Holds the picked city in two forms: the nullable domain result that is sent to the use case and
 * logged, and the UI result that is handed back in the exit event.
 */
internal class ChangeCityCountryViewModelOnCitySelectedClosure(
    private val viewModel: ChangeCityCountryViewModel,
    private val cityResult: CityResult?,
    private val selectedCity: ChangeCityCountryResult.City
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On the default entry point the country is switched to Russia before the city changes
        if (viewModel.input == ChangeCityCountryInput.Default) {
            // take(1) ends the flow after its first emission, and collect suspends until then, so
            // the city change below starts only once this country change has finished.
            viewModel.changeCountryUseCase(ChangeCountryPayload("russia"))
                .take(1)
                .onStart(ChangeCityCountryViewModelOnCitySelectedClosure1x1(viewModel))
                .onEach(ChangeCityCountryViewModelOnCitySelectedClosure1x2(viewModel))
                .onCompletion(ChangeCityCountryViewModelOnCitySelectedClosure1x3(viewModel))
                .collect()
        }

        // All three boolean flags get the same value, which is true only when the input is the
        // default entry point.
        viewModel.changeCityUseCase(
            ChangeCityUseCaseParams(
                cityResult,
                viewModel.input == ChangeCityCountryInput.Default,
                viewModel.input == ChangeCityCountryInput.Default,
                viewModel.input == ChangeCityCountryInput.Default
            )
        )
            .onStart(ChangeCityCountryViewModelOnCitySelectedClosure1x4(viewModel))
            .onEach { result ->
                result.onSuccess {
                    // The old name is read from the pending selection when the change succeeds. If
                    // nothing is pending, or cityResult is null, the matching name is logged as a
                    // null map value.
                    val oldCityName = viewModel.state.pendingSelection.value?.displayName()
                    val newCityName = cityResult?.displayName()
                    viewModel.analyticsLogger.logEvent(
                        AddProfileInformationAnalytics(
                            mapOf(
                                "eventaction" to "request_city_list_submit",
                                "eventlabel" to "city_change",
                                "flow" to "user_profile",
                                "old_city_name" to oldCityName,
                                "new_city_name" to newCityName
                            )
                        )
                    )
                    viewModel.analyticsLogger.logEvent(
                        UserProfileSettingsAccountAnalytics(
                            mapOf(
                                "eventaction" to "update_info",
                                "eventlabel" to "city",
                                "flow" to "user_profile",
                                "old_city_name" to viewModel.state.pendingSelection.value?.displayName(),
                                "new_city_name" to cityResult?.displayName()
                            )
                        )
                    )
                    // The city popup event needs a name and an id, so it is logged only when a
                    // domain city was given.
                    if (cityResult != null) {
                        viewModel.analyticsLogger.logEvent(
                            CityPopupAnalytics(
                                mapOf(
                                    "eventaction" to "submit",
                                    "city_name" to cityResult.name,
                                    "city_id" to cityResult.id
                                )
                            )
                        )
                    }
                    // The user is reloaded, and its first value is awaited before the exit event,
                    // so the screen closes only after that reload has emitted.
                    viewModel.getUserUseCase(Unit).take(1).collect()
                    viewModel.emit(ChangeCityCountryUiEvent.Exit(selectedCity))
                }.onFailure {
                    // A failed city change leaves the screen open with the error shown. Loading is
                    // cleared in onCompletion after success, failure or cancellation alike.
                    viewModel.state.showError(it)
                }
            }
            .onCompletion { viewModel.state.setLoading(false) }
            .collect()
    }
}
