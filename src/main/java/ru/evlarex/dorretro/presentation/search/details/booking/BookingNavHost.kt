/*
 * Builds the booking flow as a Compose navigation host that fills a surface. The start route
 * depends on the booking input type: PreviousFilters opens the previous filters offer, and any
 * other type opens the main criteria step. bookingNavGraphBuilder registers the six step screens
 * on one shared state. It turns each step's back action into the analytics value the caller's
 * handler takes, so callers receive level or filter enums, not routes. Forward navigation slides
 * and fades the new screen in, while exit and both pop transitions have zero duration, so only
 * forward moves are animated.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import ru.evlarex.domain.analytics.models.events.BookingCopilotAnalytics
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.evlarex.dorretro.presentation.search.details.booking.screen.additionalCriteriaScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.dateAndTimeScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.geolocationScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.mainCriteriaScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.previousFiltersScreen
import ru.evlarex.dorretro.presentation.search.details.booking.screen.priceFilterScreen
import java.time.LocalDate

/**
 * The host adds only the start route choice and the transitions. Every handler is forwarded
 * unchanged to the graph builder, which decides which screen calls which handler.
 */
@Composable
@Suppress("ViewModelForwarding")
internal fun BookingNavHost(
    state: BookingStateImpl,
    navController: NavHostController,
    onCriteriaBackClick: (BookingCopilotAnalytics.Back) -> Unit,
    onFilterBackClick: (BookingCopilotFilterAnalytics.Filter) -> Unit,
    onPreviousFiltersBackClick: () -> Unit,
    onMainClick: (BookingCriteria?) -> Unit,
    onAdditionalChoose: () -> Unit,
    onGeolocationContinue: (List<MetroStation>, List<CityDistrict>) -> Unit,
    onDateAndTimeContinue: (ClosedRange<LocalDate>?, Set<TimeOptions>) -> Unit,
    onPriceFilterContinue: (IdWithName?, Pair<Number, Number>?) -> Unit,
    onPreviousFiltersYesClick: (List<FunctionalListingFilter>) -> Unit,
    onPreviousFiltersNoClick: () -> Unit,
) {

    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The start route is chosen on each composition from the current input type. Only
        // PreviousFilters opens the offer, and every other value falls to the else branch and
        // opens the main criteria step.
        val startDestination = when (state.bookingInput.inputType) {
            // NavHost needs its start destination to be a route registered in the graph. These
            // strings have to equal the routes that previousFiltersScreen and mainCriteriaScreen
            // register, or the graph has no valid start.
            BookingInputType.PreviousFilters -> "previous-filters"
            else -> "booking-main-criteria"
        }

        // The host fills the Surface, and each destination is laid out inside that full-size area.
        val modifier = Modifier.fillMaxSize()

        // Offsets are fractions of the container width. On a 1080 px wide container, a screen
        // pushed forward starts 360 px to the right, slides in over 600 ms and fades in over 500
        // ms. The screen it covers is removed with no visible animation. On back, the revealed
        // screen would start 360 px to the left and the popped one would move 360 px right, but
        // both run in 0 ms, so back navigation swaps screens at once. The builder lambda registers
        // every screen with the state and handlers given here.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            enterTransition = {
                slideInHorizontally(initialOffsetX = { it / 3 }, animationSpec = tween(durationMillis = 600)) +
                    fadeIn(animationSpec = tween(durationMillis = 500))
            },
            exitTransition = {
                slideOutHorizontally(targetOffsetX = { -it / 3 }, animationSpec = tween(durationMillis = 0)) +
                    fadeOut(animationSpec = tween(durationMillis = 0))
            },
            popEnterTransition = {
                slideInHorizontally(initialOffsetX = { -it / 3 }, animationSpec = tween(durationMillis = 0)) +
                    fadeIn(animationSpec = tween(durationMillis = 0))
            },
            popExitTransition = {
                slideOutHorizontally(targetOffsetX = { it / 3 }, animationSpec = tween(durationMillis = 0)) +
                    fadeOut(animationSpec = tween(durationMillis = 0))
            },
            builder = bookingNavGraphBuilder(
                state = state,
                onMainClick = onMainClick,
                onAdditionalChoose = onAdditionalChoose,
                onGeolocationContinue = onGeolocationContinue,
                onDateAndTimeContinue = onDateAndTimeContinue,
                onPriceFilterContinue = onPriceFilterContinue,
                onPreviousFiltersBackClick = onPreviousFiltersBackClick,
                onPreviousFiltersYesClick = onPreviousFiltersYesClick,
                onPreviousFiltersNoClick = onPreviousFiltersNoClick,
                onCriteriaBackClick = onCriteriaBackClick,
                onFilterBackClick = onFilterBackClick,
            ),
        )
    }
}

/**
 * The booking graph: the main and additional criteria steps, the three filter steps
 * (geolocation, date and time, price) and the previous filters offer. Back from a criteria step
 * is reported with its level, back from a filter step with its filter.
 */
internal fun bookingNavGraphBuilder(
    state: BookingStateImpl,
    onMainClick: (BookingCriteria?) -> Unit,
    onAdditionalChoose: () -> Unit,
    onGeolocationContinue: (List<MetroStation>, List<CityDistrict>) -> Unit,
    onDateAndTimeContinue: (ClosedRange<LocalDate>?, Set<TimeOptions>) -> Unit,
    onPriceFilterContinue: (IdWithName?, Pair<Number, Number>?) -> Unit,
    onPreviousFiltersBackClick: () -> Unit,
    onPreviousFiltersYesClick: (List<FunctionalListingFilter>) -> Unit,
    onPreviousFiltersNoClick: () -> Unit,
    onCriteriaBackClick: (BookingCopilotAnalytics.Back) -> Unit,
    onFilterBackClick: (BookingCopilotFilterAnalytics.Filter) -> Unit,
): NavGraphBuilder.() -> Unit = {
    mainCriteriaScreen(
        state = state,
        onBackClick = { onCriteriaBackClick(BookingCopilotAnalytics.Back.FIRST_LEVEL) },
        onCriteriaClick = onMainClick,
    )
    additionalCriteriaScreen(
        state = state,
        onBackClick = { onCriteriaBackClick(BookingCopilotAnalytics.Back.SECOND_LEVEL) },
        onChoose = onAdditionalChoose,
    )
    geolocationScreen(
        state = state,
        onBackClick = { onFilterBackClick(BookingCopilotFilterAnalytics.Filter.LOCATION) },
        onContinueClick = onGeolocationContinue,
    )
    dateAndTimeScreen(
        state = state,
        onBackClick = { onFilterBackClick(BookingCopilotFilterAnalytics.Filter.TIMESLOT) },
        onContinueClick = onDateAndTimeContinue,
    )
    priceFilterScreen(
        state = state,
        onBackClick = { onFilterBackClick(BookingCopilotFilterAnalytics.Filter.PRICE) },
        onContinueClick = onPriceFilterContinue,
    )
    previousFiltersScreen(
        state = state,
        onBackClick = onPreviousFiltersBackClick,
        onYesClick = { onPreviousFiltersYesClick(it.selectedFilters) },
        onNoClick = onPreviousFiltersNoClick,
    )
}
