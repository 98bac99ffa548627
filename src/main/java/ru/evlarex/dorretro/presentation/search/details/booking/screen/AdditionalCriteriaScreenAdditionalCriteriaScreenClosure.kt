/*
 * Renders the additional-criteria booking step as an object with the signature of a navigation
 * destination's content lambda. It fills the scaffold from a shared booking state and sends back
 * presses and the choose action to the two callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl

internal class AdditionalCriteriaScreenAdditionalCriteriaScreenClosure(
    val navigation: () -> Unit,
    val bookingState: BookingStateImpl,
    val onBack: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // System back runs navigation, the same callback as the scaffold's back click, while
        // onBack runs only from the choose click.
        BackHandler(onBack = navigation)

        AdditionalCriteriaScaffold(
            enabled = bookingState.isExpanded,
            selectedCriteria = bookingState.mainCriteria,
            criteriaList = bookingState.additionalCriteria,
            onBackClick = navigation,
            onCriteriaToggle = remember(bookingState) {
                // Remembered per bookingState instance, so each recomposition passes the same
                // function reference and a new one is made only when the state object changes.
                bookingState::toggleAdditionalCriteria
            },
            onChooseClick = onBack,
        )
    }
}
