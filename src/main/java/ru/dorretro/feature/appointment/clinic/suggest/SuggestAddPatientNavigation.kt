/*
 * Registers the "SuggestAddPatient" destination in a nav graph, passing the caller's onComplete
 * straight to SuggestAddPatientRoute.
 */
package ru.dorretro.feature.appointment.clinic.suggest

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.suggest.SuggestAddPatientRoute

fun NavGraphBuilder.suggestAddPatientScreen(
    onComplete: () -> Unit,
) {
    composable(route = "SuggestAddPatient") {
        SuggestAddPatientRoute(
            onComplete = onComplete,
        )
    }
}
