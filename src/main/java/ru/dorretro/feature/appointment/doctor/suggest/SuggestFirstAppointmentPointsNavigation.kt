/*
 * Pairs a navigation call with the destination it reaches. Both use the route string
 * "SuggestFirstAppointmentPoints", so renaming one without the other breaks navigation.
 */
package ru.dorretro.feature.appointment.doctor.suggest

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.suggest.SuggestFirstAppointmentPointsScreenWithBackHandler

fun NavController.navigateToSuggestFirstAppointmentPoints() {
    this.navigate(route = "SuggestFirstAppointmentPoints")
}

fun NavGraphBuilder.suggestFirstAppointmentPointsScreen(
    onDetailsClick: () -> Unit,
    onComplete: () -> Unit
) {
    composable("SuggestFirstAppointmentPoints") {
        // The screen receives both callbacks, and the caller decides where each leads.
        SuggestFirstAppointmentPointsScreenWithBackHandler(
            onDetailsClick = onDetailsClick,
            onComplete = onComplete
        )
    }
}
