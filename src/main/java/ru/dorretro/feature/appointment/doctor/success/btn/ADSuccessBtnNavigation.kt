/*
 * Adds the "BtnSuccess" composable destination, passing the OK, appointments and back callbacks
 * straight through to ADSuccessBtnRoute.
 */
package ru.dorretro.feature.appointment.doctor.success.btn

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.adBtnSuccessScreen(
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onBack: () -> Unit,
) {
    composable(route = "BtnSuccess") {
        ADSuccessBtnRoute(onOkClick, onAppointmentsClick, onBack)
    }
}
