/*
 * Shows the booking-success screen. It injects the view model, a rate-app dialog controller tied
 * to the current lifecycle and a phone-call helper, and wraps the latter two into lambdas for
 * BtnSuccessScreen. It hands the view model's current UI state to the screen, and the system back
 * press goes to the caller's onBack.
 */
package ru.dorretro.feature.appointment.clinic.success.btn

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
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreen
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData

@Composable
internal fun ACSuccessBtnRoute(onOkClick: () -> Unit, onAppointmentsClick: () -> Unit, onBack: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val viewModel: ACSuccessBtnViewModel = koinViewModel()
    // The current lifecycle is passed as an injection parameter, so the controller is built for
    // this screen's lifecycle.
    val rateAppDialogController: RateAppDialogController = koinInject { parametersOf(lifecycle) }
    val appointmentCaller: AppointmentCaller = koinInject()
    // The composition must be hosted in an AppCompatActivity, because the cast throws for any
    // other context.
    val activity: AppCompatActivity = LocalContext.current as AppCompatActivity
    // The lambda is rebuilt only when a different controller is injected, which keeps the callback
    // stable across recompositions.
    val onShowRateAppModal: () -> Unit = remember(rateAppDialogController) {
        {
            rateAppDialogController.requestRateApp(activity)
        }
    }
    // Any non-String argument makes the cast throw at click time, so callers must pass the
    // clinic's phone number as a String.
    val openRouteById: Function1<Any?, Unit> = remember(appointmentCaller) {
        { s: Any? ->
            appointmentCaller.makeCall(s as String, ActiveScreenType.BOOKING_SUCCESS_SCREEN)
        }
    }
    val uiState: UiState<BtnSuccessData> = viewModel.uiState.value
    BtnSuccessScreen(
        uiState,
        onShowRateAppModal,
        openRouteById,
        onOkClick,
        onAppointmentsClick,
        Modifier.fillMaxSize()
    )
    // While this destination is composed, the system back press calls onBack in place of the
    // default pop.
    BackHandler(onBack = onBack)
}
