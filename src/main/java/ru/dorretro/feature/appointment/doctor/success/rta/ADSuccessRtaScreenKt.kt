/*
 * Hosts the success screen for this appointment flow. It gets the view model and helpers from Koin
 * and builds the rate-app, calendar and call actions. It passes them with the navigation callbacks
 * into RtaSuccessScreen, and it routes the system back press to the caller.
 */
package ru.dorretro.feature.appointment.doctor.success.rta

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
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.appointment.clinic.choosedoctor.AppointmentRouteHandler
import ru.dorretro.feature.appointment.clinic.success.btn.LifecycleParametersProvider
import ru.dorretro.feature.appointment.clinic.success.btn.RateAppDialogAction
import ru.dorretro.feature.appointment.model.AppointmentCalendar
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessScreen

@Composable
fun ADSuccessRtaRoute(
  onOkClick: () -> Unit,
  onAppointmentsClick: () -> Unit,
  onBack: () -> Unit,
) {
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  val viewModel = koinViewModel<ADSuccessRtaViewModel>()
  // Keyed on the lifecycle, so the provider is rebuilt only when the lifecycle owner changes and
  // the same parameters are passed to Koin across recompositions.
  val lifecycleParametersProvider =
    remember(lifecycle) { LifecycleParametersProvider(lifecycle, 3) }
  val rateAppDialogController =
    koinInject<RateAppDialogController>(parameters = lifecycleParametersProvider)
  
  val appointmentCaller = koinInject<AppointmentCaller>()
  val appointmentCalendar = koinInject<AppointmentCalendar>()
  // The cast throws ClassCastException if the composition's context is not an AppCompatActivity
  // itself, for example a wrapper around one.
  val activity = LocalContext.current as AppCompatActivity
  // Recreated only when a different controller is injected, so the same popup action object
  // survives recompositions.
  val rateAppDialogAction =
    remember(rateAppDialogController) { RateAppDialogAction(rateAppDialogController, activity, 3) }
  val appointmentRouteHandler =
    remember(appointmentCaller) { AppointmentRouteHandler(appointmentCaller, 9) }
  
  RtaSuccessScreen(
    uiState = viewModel.uiState.value,
    onPopup = rateAppDialogAction,
    onAddToCalendarClick = appointmentCalendar::addToCalendar,
    onCallClick = appointmentRouteHandler,
    onOkClick = onOkClick,
    onAppointmentsClick = onAppointmentsClick,
    modifier = Modifier.fillMaxSize(),
  )
  
  // Replaces the default back navigation with the caller's onBack while this screen is composed.
  BackHandler(onBack = onBack)
}
