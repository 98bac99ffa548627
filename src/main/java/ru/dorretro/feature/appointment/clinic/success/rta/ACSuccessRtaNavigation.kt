/*
 * Registers the clinic flow's RTA success destination under the fixed route "RtaSuccess" and
 * passes the three navigation callbacks straight to ACSuccessRtaRoute.
 */
package ru.dorretro.feature.appointment.clinic.success.rta

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.acRtaSuccessScreen(
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onBack: () -> Unit,
) {
    composable("RtaSuccess") {
        ACSuccessRtaRoute(
            onOkClick = onOkClick,
            onAppointmentsClick = onAppointmentsClick,
            onBack = onBack,
        )
    }
}
