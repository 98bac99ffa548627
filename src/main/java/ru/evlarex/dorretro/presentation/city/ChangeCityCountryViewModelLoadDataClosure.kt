/*
 * Sets up the change-city/country screen by starting three concurrent coroutines in the scope
 * passed to invoke. One loads the user once together with the indexed countries, writes country,
 * city, switch type, title and the country list into the view model's state in a single snapshot,
 * and moves uiStateFlow from Loading to Content or Error. The other two each take their own flow
 * from getQueryFlow() and feed search results back through the view model.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.city.model.toSearchCountryList
import ru.dorretro.core.ui.extensions.isRussianPhoneNumber
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.toCountryUiModel

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * wherever such a block is expected; its only state is the view model it reads and writes.
 */
internal class ChangeCityCountryViewModelLoadDataClosure(
    private val viewModel: ChangeCityCountryViewModel,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Returns as soon as the three coroutines are launched, and they then run side by side;
   * cancelling the given scope stops all three.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Load user info and indexed countries, then apply country, city, switch type and title
    scope.launch {
      // For ResultOnly no user is fetched: the single null makes combine still run, giving no
      // country, no city, and the switch type taken from the input.
      val userFlow: Flow<UserInfo?> =
          when (viewModel.input) {
            is ChangeCityCountryInput.ResultOnly -> flowOf(null)
            else -> viewModel.getUserUseCase(Unit).mapResultOrThrow()
          }
      val countriesFlow = viewModel.getSearchCountriesIndexed(Unit).mapResultOrThrow()

      // take(1) keeps only the first user, so later user updates never rerun this block, while
      // each new countries map does. onStart sets Loading before collection begins. catch turns
      // any failure, including one from mapResultOrThrow, into Error, after which the flow ends.
      combine(userFlow.take(1), countriesFlow) { info, countriesMap ->
            Snapshot.withMutableSnapshot {
              with(viewModel.state) {
                val userCountry = info?.country
                selectedCountry.value = userCountry?.toCountryUiModel()

                // A city is kept only for users from Russia or without a country
                val city =
                    if (userCountry == null || userCountry.code == "russia") info?.city else null
                pendingSelection.value = city
                selectedCity.value = city

                val isSwitchCountryVisible = info?.country == null
                // A missing phone counts as not Russian.
                val isRussianPhoneNumber =
                    info?.phone?.let { viewModel.getApplication<android.app.Application>().isRussianPhoneNumber(phone = it) }
                        ?: false
                val switchType =
                    when (val input = viewModel.input) {
                      ChangeCityCountryInput.Default -> {
                        // && binds tighter than ||, so City is chosen when the country code is
                        // russia, or when the phone is Russian and no country is set; a user with
                        // a non-russia country gets Country.
                        if (userCountry?.code == "russia" ||
                            isRussianPhoneNumber &&
                                isSwitchCountryVisible
                        ) {
                          CityCountrySwitchType.City
                        } else {
                          CityCountrySwitchType.Country
                        }
                      }
                      ChangeCityCountryInput.NonResidentialAppBar -> CityCountrySwitchType.City
                      is ChangeCityCountryInput.ResultOnly -> input.type
                    }
                this.switchType.value = switchType
                val title =
                    if (isSwitchCountryVisible && !isRussianPhoneNumber) {
                      UiText.StringResource(R.string.city_selection_add_your_city)
                    } else {
                      UiText.StringResource(R.string.city_selection_change_city)
                    }
                this.title.value = title
                val cities = countriesMap.toSearchCountryList()
                // Clearing first stops repeated countries emissions from piling up duplicates, and
                // toList hands countries a separate list from the cache.
                cachedCities.clear()
                cachedCities.addAll(cities)
                countries.value = cachedCities.toList()
                isExpanded.value = true
              }
            }
            // Set only after the snapshot, so the content state appears with its data already in
            // place.
            viewModel.uiStateFlow.value = UiState.Content(true)
          }
          .onStart { viewModel.uiStateFlow.value = UiState.Loading }
          .catch { error -> viewModel.uiStateFlow.value = UiState.Error(error) }
          .collect()
    }

    // Observe city search query
    scope.launch {
      val queryFlow = viewModel.getQueryFlow()
      // transformLatest cancels the work for an older query when a newer one arrives, and cachedIn
      // ties the resulting paging cache to viewModelScope instead of this launch.
      ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedMapClosure(
              ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedFilterClosure(
                      queryFlow,
                      viewModel,
                  )
                  .onEach(ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure3(viewModel))
                  .transformLatest(
                      ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedFlatMapLatestClosure(
                          viewModel
                      )
                  )
          )
          .cachedIn(viewModel.viewModelScope)
          .onEach(ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure6(viewModel))
          .collect()
    }

    // Observe country search query
    scope.launch {
      val queryFlow = viewModel.getQueryFlow()
      // Same query handling as the city branch, but without a paging cache.
      ChangeCityCountryViewModelObserveCountrySearchQueryFlowInlinedFilterClosure(queryFlow, viewModel)
          .transformLatest(
              ChangeCityCountryViewModelObserveCountrySearchQueryFlowInlinedFlatMapLatestClosure(
                  viewModel
              )
          )
          .onEach(ChangeCityCountryViewModelObserveCountrySearchQueryFlowClosure4(viewModel))
          .collect()
    }
  }
}
