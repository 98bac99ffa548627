/*
 * Registers the "SuggestFirstAppointmentPoints" destination with the back-handling screen variant;
 * both callbacks pass through unchanged, so the caller decides where details and completion lead.
 */
package ru.dorretro.feature.appointment.clinic.suggest

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.suggest.SuggestFirstAppointmentPointsScreenWithBackHandler

fun NavGraphBuilder.suggestFirstAppointmentPointsScreen(
    onDetailsClick: () -> Unit,
    onComplete: () -> Unit,
) {
    composable(route = "SuggestFirstAppointmentPoints") {
        SuggestFirstAppointmentPointsScreenWithBackHandler(
            onDetailsClick = onDetailsClick,
            onComplete = onComplete,
        )
    }
}
