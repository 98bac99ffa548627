/*
 * Registers the six booking filter screens on a navigation graph when invoked with a
 * NavGraphBuilder, passing each the shared booking state and the callbacks supplied at
 * construction. The screens do not call each other directly: their actions and callbacks flow out
 * through these lambdas to whoever built this object, and all of them read the same
 * BookingStateImpl. The argument must be a NavGraphBuilder or the cast throws.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.navigation.NavGraphBuilder
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.evlarex.dorretro.presentation.search.details.booking.screen.addAdditionalCriteriaScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.addPreviousFiltersScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.addPriceFilterScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.dateAndTimeScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.geolocationScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.mainCriteriaScreen

class BookingNavGraphBuilder(
    private val state: BookingStateImpl,
    private val onMainCriteriaAction: (BookingFilterAction) -> Unit,
    private val onAdditionalCriteriaAction: () -> Unit,
    private val onGeolocationAction: (ListingFilterScreenType, AllFilters) -> Unit,
    private val onDateAndTimeAction: (ListingFilterScreenType, AllFilters) -> Unit,
    private val onPriceFilterAction: (ListingFilterScreenType, AllFilters) -> Unit,
    private val onPreviousFiltersYes: () -> Unit,
    private val onPreviousFiltersAction: (AddPreviousFiltersAction) -> Unit,
    private val onPreviousFiltersNo: () -> Unit,
    private val onMainCriteriaCallback: (BookingMainFilterScreenCallback) -> Unit,
    private val onGeolocationCallback: (BookingCopilotFilterScreenCallback) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as NavGraphBuilder).run {
            mainCriteriaScreen(
                state,
                { onMainCriteriaCallback(it) },
                onMainCriteriaAction,
            )
            addAdditionalCriteriaScreen(
                state,
                { onMainCriteriaCallback(it) },
                onAdditionalCriteriaAction,
            )
            geolocationScreen(
                state,
                { onGeolocationCallback(it) },
                onGeolocationAction,
            )
            dateAndTimeScreen(
                state,
                { onGeolocationCallback(it) },
                onDateAndTimeAction,
            )
            addPriceFilterScreen(
                state,
                { onGeolocationCallback(it) },
                onPriceFilterAction,
            )
            // The previous-filters screen takes no screen callback and instead gets separate
            // handlers for yes, for no and for its actions.
            addPreviousFiltersScreen(
                state,
                onPreviousFiltersYes,
                onPreviousFiltersAction,
                onPreviousFiltersNo,
            )
        }
    }
}
