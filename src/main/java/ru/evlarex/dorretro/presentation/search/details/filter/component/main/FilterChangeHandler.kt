/*
 * Applies a single filter change chosen by `kind` and returns the result of that change. Kinds 0
 * to 5 treat `target` as a `ViewModel`. Each of them rewrites one field of the `filters` state
 * flow, logs a `SelectionFilterAnalytics` event through the view model's `analyticsDelegate`, and
 * returns `Unit`. Any other kind treats `target` as a `DefaultFilterComponent` and returns the
 * component's retained `MutableStateFlow<AllFilters>`. Callers must pair `kind` with a matching
 * `target` and argument type, or the casts throw.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import com.arkivanov.essenty.instancekeeper.getOrCreateSimple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.search.model.AllFilters

// Handles a single-value filter change; [kind] selects which one, [target] is its owner.
class FilterChangeHandler(val kind: Int, val target: Any) : (Any?) -> Any {
    /**
     * The argument type depends on `kind`. Kinds 2 to 5 cast to a non-null `Boolean`, so a null
     * argument fails the cast there.
     */
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // Generic types are erased at runtime, so this cast only checks that the value is
                // a `Pair`. The element types are checked only when the floats are read.
                @Suppress("UNCHECKED_CAST")
                val priceRange = arg as Pair<Float?, Float?>?
                val viewModel = target as ViewModel
                // `update` re-runs its lambda until its compare-and-set succeeds, so other field
                // changes made at the same time are kept. A null pair clears both price bounds.
                viewModel.filters.update { it.copy(priceRangeStart = priceRange?.first, priceRangeEnd = priceRange?.second) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics(
                        mapOf(
                            "eventaction" to "price_filter",
                            "eventlabel" to "slider",
                            "filter_type" to SelectionFilterAnalytics.FilterType.MAIN.value,
                            "selection_id" to viewModel.analyticsDelegate.analyticsSelectionFilterParams?.selectionId.positiveOrNull(),
                            "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(
                                viewModel.analyticsDelegate.analyticsSelectionFilterParams?.sortOptions
                            ).value
                        )
                    )
                )
                // Kinds 0 to 5 return `Unit`, and only the `else` branch returns a value the
                // caller can use.
                Unit
            }

            1 -> {
                val gender = arg as Gender?
                val viewModel = target as ViewModel
                // A null gender clears the doctor gender filter, and the event then logs a null
                // `selection_doctor_sex`.
                viewModel.filters.update { it.copy(doctorGender = gender) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics(
                        mapOf(
                            "eventaction" to "choice",
                            "eventlabel" to "doctor_sex",
                            "filter_type" to SelectionFilterAnalytics.FilterType.OTHER.value,
                            "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(
                                viewModel.analyticsDelegate.analyticsSelectionFilterParams?.sortOptions
                            ).value,
                            "selection_id" to viewModel.analyticsDelegate.analyticsSelectionFilterParams?.selectionId.positiveOrNull(),
                            "selection_doctor_sex" to gender?.value,
                            "is_map" to viewModel.analyticsDelegate.isSelected
                        )
                    )
                )
                Unit
            }

            2 -> {
                val checked = arg as Boolean
                val viewModel = target as ViewModel
                // The same checked value is stored in `isAllDay` and sent as `h24Filter`, so the
                // state and the event always match.
                viewModel.filters.update { it.copy(isAllDay = checked) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics.ofChoice(
                        eventLabel = "24h",
                        filterType = SelectionFilterAnalytics.FilterType.OTHER,
                        isMap = viewModel.analyticsDelegate.isSelected,
                        params = viewModel.analyticsDelegate.analyticsSelectionFilterParams,
                        h24Filter = checked
                    )
                )
                Unit
            }

            3 -> {
                val status = arg as Boolean
                val viewModel = target as ViewModel
                // The flag is only written into an existing `onlineConsultation`. When that field
                // is null it stays null and `status` is not stored.
                viewModel.filters.update { it.copy(onlineConsultation = it.onlineConsultation?.copy(isOnlineConsultation = status)) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics.ofChoice(
                        eventLabel = "telemed",
                        filterType = SelectionFilterAnalytics.FilterType.OTHER,
                        isMap = viewModel.analyticsDelegate.isSelected,
                        params = viewModel.analyticsDelegate.analyticsSelectionFilterParams,
                    )
                )
                Unit
            }

            4 -> {
                val isSelected = arg as Boolean
                val viewModel = target as ViewModel
                // The new value is stored as `withAppointment` and also logged as `rtFilter`.
                viewModel.filters.update { it.copy(withAppointment = isSelected) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics.ofChoice(
                        eventLabel = "rt",
                        filterType = SelectionFilterAnalytics.FilterType.OTHER,
                        isMap = viewModel.analyticsDelegate.isSelected,
                        params = viewModel.analyticsDelegate.analyticsSelectionFilterParams,
                        rtFilter = isSelected
                    )
                )
                Unit
            }

            5 -> {
                val needHighRating = arg as Boolean
                val viewModel = target as ViewModel
                // The event logs only that the choice was made. The new `needHighRating` value is
                // not part of it.
                viewModel.filters.update { it.copy(onlyHighRating = needHighRating) }
                viewModel.analyticsDelegate.analyticsLogger.logEvent(
                    SelectionFilterAnalytics.ofChoice(
                        eventLabel = "only_high_rating",
                        filterType = SelectionFilterAnalytics.FilterType.OTHER,
                        isMap = viewModel.analyticsDelegate.isSelected,
                        params = viewModel.analyticsDelegate.analyticsSelectionFilterParams
                    )
                )
                Unit
            }

            else -> {
                // This branch expects `target` to be a `DefaultFilterComponent` rather than a
                // `ViewModel`.
                val filter = arg as AllFilters?
                val component = target as DefaultFilterComponent
                // `getOrCreateSimple` keys the instance by type and returns the retained flow if
                // one already exists. The `filter` argument therefore only matters on the first
                // call for this instance keeper, and later calls return the existing state.
                component.instanceKeeper.getOrCreateSimple<MutableStateFlow<AllFilters>> {
                    // The flow is seeded from the given filters, or from `initialFilters` when the
                    // argument is null.
                    MutableStateFlow(filter ?: component.initialFilters)
                }
            }
        }
    }
}
