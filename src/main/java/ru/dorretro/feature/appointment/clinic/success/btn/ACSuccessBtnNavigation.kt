/*
 * Registers the "BtnSuccess" destination and passes the OK, appointments and back callbacks
 * unchanged to ACSuccessBtnRoute.
 */
package ru.dorretro.feature.appointment.clinic.success.btn

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

public fun NavGraphBuilder.acBtnSuccessScreen(
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onBack: () -> Unit,
) {
    this.composable("BtnSuccess") {
        ACSuccessBtnRoute(onOkClick, onAppointmentsClick, onBack)
    }
}
