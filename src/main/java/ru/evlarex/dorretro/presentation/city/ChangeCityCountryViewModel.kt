/*
 * Drives a city and country picker screen. On creation it turns off the switch for non-default
 * inputs, logs a show event and starts a data load job. It also merges its own load state with the
 * city pager's page state into the screen's uiState. Picking a city or country either exits at
 * once with the result for ResultOnly input, or cancels pending selection work and launches new
 * work. getQueryFlow turns the typed query into a debounced, trimmed search term and sets whether
 * the city list is enabled.
 */
package ru.evlarex.dorretro.presentation.city

import android.app.Application
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.data.net.city.SearchCitiesPagerFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.CityPopupAnalytics
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.placemetns.ChangeCityUseCase
import ru.evlarex.domain.placemetns.ChangeCountryUseCase
import ru.evlarex.domain.search.GetSearchCountriesIndexed
import ru.evlarex.domain.search.SearchCountriesUseCase
import ru.evlarex.domain.search.model.Country
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.toUiState

class ChangeCityCountryViewModel(
  app: Application,
  val input: ChangeCityCountryInput,
  val analyticsLogger: AnalyticsLogger,
  val getUserUseCase: GetUserUseCase,
  val changeCityUseCase: ChangeCityUseCase,
  val changeCountryUseCase: ChangeCountryUseCase,
  val searchCitiesPagerFactory: SearchCitiesPagerFactory,
  val getSearchCountriesIndexed: GetSearchCountriesIndexed,
  val searchCountriesUseCase: SearchCountriesUseCase
) : AndroidViewModel(app),
  ChangeCityCountryUiListener,
  UiEventHost<ChangeCityCountryUiEvent> by UiEventHostImpl() {

  val state = ChangeCityCountryStateImpl(this)
  /**
   * Cancelling this before each relaunch in the selection handlers means that, of rapid taps, just
   * the latest selection keeps running.
   */
  var selectionJob: Job? = null
  var loadDataJob: Job? = null
  var isContentLoaded = false
  /**
   * Starts as Loading and is merged with the pager's page state in init, so any change here
   * updates state.uiState.
   */
  val uiStateFlow = MutableStateFlow<UiState<Boolean>>(UiState.Loading)

  companion object {
    fun sendSubmitAnalytics(viewModel: ChangeCityCountryViewModel) = with(viewModel) {
      analyticsLogger.logEvent(
        CityPopupAnalytics(
          mapOf(
            "eventaction" to "submit",
            "city_id" to 999999
          )
        ))
    }
  }

  init {
    // Only Default leaves the switch as it was; NonResidentialAppBar and ResultOnly both turn it
    // off.
    when (input) {
      ChangeCityCountryInput.Default -> Unit
      ChangeCityCountryInput.NonResidentialAppBar,
      is ChangeCityCountryInput.ResultOnly -> state.isSwitchEnabled.value = false
    }
    analyticsLogger.logEvent(CityPopupAnalytics(mapOf("eventaction" to "show")))
    // At init the job is still null, so this cancel does nothing; onClose uses the same
    // cancel-then-launch pattern so two loads never overlap.
    loadDataJob?.cancel()
    loadDataJob = viewModelScope.launch(block = ChangeCityCountryViewModelLoadDataClosure(this))

    // The block runs again each time either flow emits, and launchIn ties its collection to the
    // view model's lifetime.
    combine(
      uiStateFlow,
      searchCitiesPagerFactory.pageState
    ) { uiState, pageState ->
      state.uiState.value = pageState.toUiState(uiState)
    }.launchIn(viewModelScope)
  }

  /**
   * Closing does not end the screen here; it cancels any running load and starts the load again.
   */
  override fun onClose() {
    loadDataJob?.cancel()
    loadDataJob = viewModelScope.launch(block = ChangeCityCountryViewModelLoadDataClosure(this))
  }

  override fun onCitySelected(city: CityResult) {
    val result = ChangeCityCountryResult.City(city)
    // ResultOnly callers get the choice back through an Exit event without any selection job being
    // launched.
    if (input is ChangeCityCountryInput.ResultOnly) {
      emit(ChangeCityCountryUiEvent.Exit(result))
      return
    }
    selectionJob?.cancel()
    selectionJob = viewModelScope.launch(
      block = ChangeCityCountryViewModelOnCitySelectedClosure(this, city, result)
    )
  }

  override fun onCountrySelected(country: CountryUiModel) {
    // Copies each UI model field into the domain Country in constructor order.
    val result = ChangeCityCountryResult.Country(
      Country(
        country.id,
        country.code,
        country.name,
        country.imageUrl,
        country.highlightedName,
        country.countryCode
      )
    )
    if (input is ChangeCityCountryInput.ResultOnly) {
      emit(ChangeCityCountryUiEvent.Exit(result))
      return
    }
    selectionJob?.cancel()
    selectionJob = viewModelScope.launch(
      block = ChangeCityCountryViewModelOnCountrySelectedClosure(this, country, result)
    )
  }

  /**
   * With a 400 ms debounce, typing "mo" then "mos" in quick succession emits once, as "mos". Input
   * " a " trims to "a" and becomes "".
   */
  @OptIn(FlowPreview::class)
  fun getQueryFlow(): Flow<String> = snapshotFlow { state.query.value }
    .debounce(400)
    // a query of a single character counts as empty
    .map { if (it.trim().length <= 1) "" else it.trim() }
    .onEach {
      // For Default input, a one-letter query such as "x" maps to "", so the city list is enabled
      // again.
      state.isCitiesEnabled.value = it.isBlank() && input == ChangeCityCountryInput.Default
    }
}
