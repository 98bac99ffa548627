/*
 * Adds the clinic-choice screen to a navigation graph and passes the caller's back and clinic
 * callbacks to ChooseClinicRoute.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.chooseClinicScreen(onBackClick: () -> Unit, onClinicClick: () -> Unit) {
    // Navigating to this exact route string opens the screen.
    composable(route = "ChooseClinic") {
        ChooseClinicRoute(onBackClick = onBackClick, onClinicClick = onClinicClick)
    }
}
