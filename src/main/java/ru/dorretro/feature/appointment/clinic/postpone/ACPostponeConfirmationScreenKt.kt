/*
 * Connects the postponement view model to the UI. The route gets the view model from Koin and
 * turns its success and reschedule-error events into navigation callbacks. It also shows its
 * transient error messages through the scaffold's snackbar host. The stateless screen composable
 * draws the view model's current UI state and crossfades between full-screen loading, an error
 * screen offering retry or another time, and the confirmation content. State flows down from the
 * view model, and user actions flow back up only through the lambdas.
 */
package ru.dorretro.feature.appointment.clinic.postpone

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.evlarex.data.net.common.model.RescheduleError
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.clinic.screen.ACErrorScreen
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.screen.postpone.PostponeConfirmationScreen
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData

@Composable
fun ACPostponeConfirmationRoute(
    onBackClick: () -> Unit,
    onComplete: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    onRescheduleError: (RescheduleError) -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model and its pending request state.
    val viewModel = koinViewModel<ACPostponeConfirmationViewModel>()
    // The success event is read on every recomposition; the effect invokes the callback once per
    // event, so onComplete does not fire repeatedly.
    HandleUiEventEffect(event = viewModel.successEvent.value) {
        onComplete()
    }
    // The reschedule error carried by the event is handed unchanged to the caller, which decides
    // where to navigate.
    HandleSuspendUiEventEffect(event = viewModel.rescheduleErrorEvent.value) {
        onRescheduleError(it)
    }
    // The scaffold's inner padding is passed down, not applied here, so each state branch below
    // applies the safe-drawing insets itself.
    NpScaffold(
        snackbarHost = {
            SlideMessageHost(
                event = viewModel.errorEvent.value
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        // Both confirming and retrying after an error repeat the postponement request
        ACPostponeConfirmationScreen(
            state = viewModel.uiState.value,
            onBack = onBackClick,
            onPostponeClick = {
                viewModel.postponeAppointment()
            },
            onRetry = {
                viewModel.postponeAppointment()
            },
            onAnotherTimeChoose = onAnotherTimeChoose,
            contentPadding = innerPadding,
        )
    }
}

@Composable
fun ACPostponeConfirmationScreen(
    state: UiState<PostponeConfirmationData>,
    onBack: () -> Unit,
    onPostponeClick: () -> Unit,
    onRetry: () -> Unit,
    onAnotherTimeChoose: () -> Unit,
    contentPadding: PaddingValues
) {
    Column {
        // The app bar sits outside the Crossfade, so it stays in place while only the body below
        // it fades between states.
        AppointmentFlowAppBar(
            titleRes = R.string.clinic_appointment_title,
            onBackClick = onBack
        )

        // The lambda parameter shadows the outer state, so each branch draws the state being
        // animated rather than the newest one. A fade starts whenever the new state is not equal
        // to the previous one.
        Crossfade(
            targetState = state,
            modifier = Modifier.fillMaxSize(),
            label = "ACPostponeConfirmationScreen Crossfade"
        ) { state ->
            when (state) {
                is UiState.Loading -> showFullScreenLoading(Modifier, contentPadding)

                is UiState.Error -> ACErrorScreen(
                    throwable = state.throwable,
                    onRetryClick = onRetry,
                    onChooseAnotherTimeClick = onAnotherTimeChoose,
                    modifier = Modifier.fillMaxSize(),
                    paddings = contentPadding,
                )

                is UiState.Content -> {
                    // Confirming calls the same postponement request as retry, so the view model
                    // moves back through loading before it reports success or an error.
                    PostponeConfirmationScreen(
                        data = state.data,
                        onConfirmClick = onPostponeClick,
                        contentPadding = contentPadding
                    )
                }
            }
        }
    }
}
