/*
 * Builds the button success screen. A Koin view model supplies the UI state, while a rate-app
 * action and an appointment route handler are built from injected services and kept across
 * recompositions. The OK and appointments callbacks go to the screen, and system back calls
 * onBack.
 */
package ru.dorretro.feature.appointment.doctor.success.btn

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.appointment.clinic.choosedoctor.AppointmentRouteHandler
import ru.dorretro.feature.appointment.clinic.success.btn.LifecycleParametersProvider
import ru.dorretro.feature.appointment.clinic.success.btn.RateAppDialogAction
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreen

@Composable
fun ADSuccessBtnRoute(
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onBack: () -> Unit,
) {
    val viewModel: ADSuccessBtnViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so these parameters are rebuilt only when the lifecycle owner
    // changes.
    val parameters = remember(lifecycle) { LifecycleParametersProvider(lifecycle, 2) }
    val rateAppController: RateAppDialogController = koinInject(
        parameters = parameters
    )
    val appointmentCaller: AppointmentCaller = koinInject()
    // The cast throws ClassCastException unless the local context is itself an AppCompatActivity.
    val activity = LocalContext.current as AppCompatActivity
    // Rebuilt only when a different controller instance is injected.
    val rateAppAction = remember(rateAppController) { RateAppDialogAction(rateAppController, activity, 2) }
    val routeHandler = remember(appointmentCaller) { AppointmentRouteHandler(appointmentCaller, 8) }
    BtnSuccessScreen(
        uiState = viewModel.uiState.value,
        rateAppAction = rateAppAction,
        routeHandler = routeHandler,
        onOkClick = onOkClick,
        onAppointmentsClick = onAppointmentsClick,
        modifier = Modifier.fillMaxSize()
    )
    // Sends system back presses to onBack instead of the default back handling.
    BackHandler(onBack = onBack)
}
