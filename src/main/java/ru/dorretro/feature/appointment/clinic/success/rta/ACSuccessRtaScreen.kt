/*
 * Wires the RTA success screen to its dependencies. It gets the ViewModel and services from Koin,
 * turns them into callbacks, and passes the ViewModel's UI state to RtaSuccessScreen, while a
 * BackHandler sends system back to onBack.
 */
package ru.dorretro.feature.appointment.clinic.success.rta

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.appointment.model.AppointmentCalendar
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessScreen

@Composable
fun ACSuccessRtaRoute(
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    onBack: () -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val viewModel = koinViewModel<ACSuccessRtaViewModel>()
    // The rate dialog controller is built with the current lifecycle; remembering the parameter
    // lambda per lifecycle keeps the same parameters across recompositions.
    val controller = koinInject<RateAppDialogController>(
        parameters = remember(lifecycle) { { parametersOf(lifecycle) } },
    )
    val caller = koinInject<AppointmentCaller>()
    val calendar = koinInject<AppointmentCalendar>()
    // The cast requires the composition to be hosted in an AppCompatActivity; any other context
    // throws ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    // Callbacks are remembered per dependency, so recompositions pass stable lambdas.
    RtaSuccessScreen(
        onPopup = remember(controller) {
            { controller.requestRateApp(activity) }
        },
        onCallClick = remember(caller) {
            { phone: String -> caller.makeCall(phone, ActiveScreenType.BOOKING_SUCCESS_SCREEN) }
        },
        uiState = viewModel.uiState.value,
        onAddToCalendarClick = remember(calendar) { calendar::addToCalendar },
        onOkClick = onOkClick,
        onAppointmentsClick = onAppointmentsClick,
        modifier = Modifier.fillMaxSize(),
    )
    BackHandler(onBack = onBack)
}
