/*
 * Adds the "RtaSuccess" destination to the navigation graph and passes all three navigation
 * callbacks through to ADSuccessRtaRoute.
 */
package ru.dorretro.feature.appointment.doctor.success.rta

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.adRtaSuccessScreen(
  onOkClick: () -> Unit,
  onAppointmentsClick: () -> Unit,
  onBack: () -> Unit,
) {
  composable("RtaSuccess") {
    ADSuccessRtaRoute(onOkClick, onAppointmentsClick, onBack)
  }
}
