/*
 * Builds the Compose content for the geo filter panel of SearchDetailsActivity and wires each
 * panel callback to the activity's view model. The two remove callbacks launch a use case in
 * viewModelScope that drops one recently used city district or metro station. Dismiss clears
 * selectedFilterState and launches geo filter removal. The "no" callback first logs an analytics
 * event and then does the same. Apply logs a "yes" event, writes the chosen ids into the current
 * filters and stores the result in savedStateHandle.
 */
package ru.evlarex.dorretro.presentation.search.details

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCaseParam
import ru.evlarex.dorretro.presentation.search.details.component.GeoFilterPanel
import ru.dorretro.core.compose.theme.NpTheme

internal class SearchDetailsActivityInitViewsClosure1x1x1(
  private val activity: SearchDetailsActivity,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NpTheme(false) {
      // This value is read while composing and reaches GeoFilterPanel as its first argument.
      val usedLocationFilter = activity.viewModel.canProceedState.value
      val cityViewModel = activity.viewModel
      // A district whose id is null is skipped and nothing is launched; launchIn ties the job to
      // viewModelScope, not to this composition.
      val onCityRemove: (CityDistrict) -> Unit = { district ->
        district.id?.let { id ->
          cityViewModel.removeRecentlyUsedGeoUseCase(RemoveRecentlyUsedGeoUseCaseParam.CityDistrict(id)).launchIn(cityViewModel.viewModelScope)
        }
      }
      val metroViewModel = activity.viewModel
      val onMetroRemove: (MetroStation) -> Unit = { station ->
        station.id?.let { id ->
          metroViewModel.removeRecentlyUsedGeoUseCase(RemoveRecentlyUsedGeoUseCaseParam.MetroStation(id)).launchIn(metroViewModel.viewModelScope)
        }
      }
      val dismissViewModel = activity.viewModel
      // This path logs no analytics, unlike the "no" and apply callbacks.
      val onGeoFilterDismiss: () -> Unit = {
        dismissViewModel.selectedFilterState.value = null
        dismissViewModel.removeGeoFilterUseCase(Unit).launchIn(dismissViewModel.viewModelScope)
      }
      val noClickViewModel = activity.viewModel
      // The analytics params are built before selectedFilterState is cleared and the removal is
      // launched.
      val onGeoFilterNoClick: () -> Unit = {
        val filterParamsWithoutLocation = noClickViewModel.buildAnalyticsFilterParams()
        noClickViewModel.analyticsLogger.logEvent(
          SelectionFilterAnalytics(
            mapOf(
              "eventaction" to "no",
              "eventlabel" to "used_location",
              "filter_type" to SelectionFilterAnalytics.FilterType.PLACE.value,
              "selection_id" to filterParamsWithoutLocation.selectionId.positiveOrNull(),
              "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(filterParamsWithoutLocation.sortOptions).value,
            ),
          ),
        )
        noClickViewModel.selectedFilterState.value = null
        noClickViewModel.removeGeoFilterUseCase(Unit).launchIn(noClickViewModel.viewModelScope)
      }
      val applyViewModel = activity.viewModel
      // Ids are collected with mapNotNull into sets, so entries with a null id are dropped and
      // repeats collapse: stations with ids 3, 3 and null give {3}.
      val onGeoFilterApplyClick: (List<CityDistrict>, List<MetroStation>) -> Unit = { cityDistricts, metroStations ->
        val filterParamsWithoutLocation = applyViewModel.buildAnalyticsFilterParams()
        applyViewModel.analyticsLogger.logEvent(
          SelectionFilterAnalytics(
            mapOf(
              "eventaction" to "yes",
              "eventlabel" to "used_location",
              "filter_type" to SelectionFilterAnalytics.FilterType.PLACE.value,
              "selection_id" to filterParamsWithoutLocation.selectionId.positiveOrNull(),
              "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(filterParamsWithoutLocation.sortOptions).value,
            ),
          ),
        )
        applyViewModel.selectedFilterState.value = null
        applyViewModel.filtersStateFlow.value.let { filters ->
          val newFilters = filters.copy(
            metroStationIds = metroStations.mapNotNull(MetroStation::id).toSet(),
            cityDistrictIds = cityDistricts.mapNotNull(CityDistrict::id).toSet(),
          )
          // withAppointment is recomputed from hasLocationFilters only when the new ids differ
          // from the current ones; otherwise the current filters object is kept unchanged.
          val nextFilters = if (newFilters != filters) {
            newFilters.copy(withAppointment = newFilters.hasLocationFilters())
          } else {
            filters
          }
          // The result is written to savedStateHandle under this key; filtersStateFlow is only
          // read in this callback, never set.
          applyViewModel.savedStateHandle.set("KEY_FILTERS_STATE_FLOW", nextFilters)
        }
      }
      // The padding covers only the top system bar inset.
      GeoFilterPanel(
        usedLocationFilter,
        onCityRemove,
        onMetroRemove,
        onGeoFilterDismiss,
        onGeoFilterNoClick,
        onGeoFilterApplyClick,
        WindowInsets.systemBars.only(WindowInsetsSides.Top).asPaddingValues(),
        Modifier.fillMaxSize(),
      )
    }
  }
}
