/*
 * Runs one of several deferred actions, chosen by the integer variant given at construction,
 * against a SearchDetailsActivity or, in the fallback branch, a SearchDetailsViewModel. Some
 * branches only cause side effects and return Unit: sharing, opening the place filter or main
 * filter screen, marking a tutorial screenshot as done, and asking for location permissions.
 * Branches 4 to 7 return Koin parameter holders built from the activity's intent or its view
 * models, and the fallback returns the view model's selected GeoFilter or null. Each branch casts
 * target to the type it expects, so a variant paired with the wrong target throws
 * ClassCastException.
 */
package ru.evlarex.dorretro.presentation.search.details

import android.Manifest
import androidx.core.content.IntentCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterActivityInput
import ru.dorretro.core.ui.contracts.WhereFilterContract

class SearchDetailsAction(val variant: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                (target as SearchDetailsActivity).share()
                return Unit
            }

            1 -> {
                val activity = target as SearchDetailsActivity
                // The cast has no null check, so filtersStateFlow must hold a non-null AllFilters
                // whenever this branch runs.
                val value = activity.viewModel.filtersStateFlow.value as AllFilters
                // The where-part of the current filters becomes PlaceFilters, so the request info
                // sent to the place filter screen already carries the selected metro stations and
                // city districts.
                val filters = 
                    value.toWhereFilter().run {
                        PlaceFilters(
                            metroStationIds = this.metroStations, cityDistrictIds = this
                                .cityDistricts
                        )
                    }
                val requestInfo = activity.viewModel.searchRequestInfo.copy(
                    placeFilters =
                        filters
                )
                // Both the full AllFilters and the request info with the adjusted place filters
                // travel to the screen, and its result arrives through whereFilterLauncher.
                val dest = WhereFilterContract.Params(
                    startDest = WhereFilterContract.StartDest.SEARCH,
                    filters = value,
                    searchRequestInfo = requestInfo,
                    analyticsSelectionFilterParams = 
                        activity.viewModel.buildAnalyticsFilterParams()
                )

                activity.whereFilterLauncher.launch(dest)
                return Unit
            }

            2 -> {
                val activity = target as SearchDetailsActivity
                val sourceType =
                    activity.viewModel.searchRequestInfo.searchResult.sourceType
                // Without a source type, no open event is logged and the filter screen is not
                // opened, yet the branch still returns Unit.
                if (sourceType != null) {
                    SelectionFilterAnalytics
                        .ofOpen(
                            filterType = SelectionFilterAnalytics.FilterType.MAIN,
                            params =
                                activity.viewModel.buildAnalyticsFilterParams()
                        )
                        .let {
                            activity.viewModel.analyticsLogger.logEvent(it)
                        }

                    // Only an explicit true counts, so a null sharedLink value or a null flag both
                    // give false.
                    val hasGosLgotaActual = activity.viewModel.sharedLink.value?.hasHigherEducation == true

                    // The constructor arguments are positional, and the last flag is always false
                    // from this call site.
                    activity.filterLauncher.launch(
                        FilterActivityInput(
                            sourceType,
                            hasGosLgotaActual,
                            activity.viewModel.filtersStateFlow.value as AllFilters,
                            activity.viewModel.searchRequestInfo.searchResult.params,
                            activity.viewModel.buildAnalyticsFilterParams(),
                            false
                        )
                    )
                }
                return Unit
            }

            3 -> {
                (target as SearchDetailsActivity).tutorialScreenshotHelper
                    .trackScreenshotCompleted()
                return Unit
            }

            4 -> {
                // IntentCompat smooths over API-level differences in reading typed parcelables,
                // and a missing "KEY_PARAMETERS" extra yields a holder containing null.
                return parametersOf(
                    (target as SearchDetailsActivity).intent.run {
                        IntentCompat.getParcelableExtra(
                            this,
                            "KEY_PARAMETERS",
                            SearchRequestInfo::class.java
                        )
                    }
                )
            }

            // Branches 5 to 7 hand existing view-model state to Koin as injection parameters, so
            // the activity's viewModel or tutorial view models must already be initialised when
            // these run.
            5 -> {
                return parametersOf((target as SearchDetailsActivity).viewModel.searchRequestInfo)
            }

            6 -> {
                return parametersOf((target as SearchDetailsActivity).tutorialScreenshotViewModel)
            }

            7 -> {
                return parametersOf((target as SearchDetailsActivity).tutorialSelectionViewModel)
            }

            // Fine and coarse location are requested together, and the resulting grant map is
            // delivered to permissionsLauncher's callback.
            8 -> {
                (target as SearchDetailsActivity).permissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                return Unit
            }

            else -> {
                val viewModel = target as SearchDetailsViewModel
                val value = viewModel.selectedFilterState.value as GeoFilter?
                if (!viewModel.loadingState.value) {
                    return null
                }
                return value
            }
        }
    }
}
