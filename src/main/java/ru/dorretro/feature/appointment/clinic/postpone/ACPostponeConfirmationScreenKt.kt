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
import ru.evlarex.data.db.booking.LoadingScreen
import ru.evlarex.data.net.common.model.RescheduleError
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.observe
import ru.dorretro.core.ui.model.observeWithData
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
    val viewModel = koinViewModel<ACPostponeConfirmationViewModel>()
    // The success event is read on every recomposition; observe is expected to invoke the callback
    // once per event, so onComplete does not fire repeatedly.
    viewModel.successEvent.value.observe {
        onComplete()
    }
    // Reschedule errors are passed up to the caller together with their data, which is kept apart
    // from general errors that are shown in the snackbar.
    viewModel.rescheduleErrorEvent.value.observeWithData {
        onRescheduleError(it)
    }
    NpScaffold(
        snackbarHost = {
            SlideMessageHost(
                data = viewModel.errorEvent.value
            )
        },
        windowInsets = WindowInsets.safeDrawing,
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
    // The app bar stays above the crossfade, so it remains visible and clickable in every state.
    Column {
        AppointmentFlowAppBar(
            text = R.string.clinic_appointment_title,
            onBackClick = onBack
        )

        // Crossfade animates between the Loading, Error and Content states; the lambda's own state
        // parameter is the value being shown during the transition, so branches must read it
        // rather than the outer parameter.
        Crossfade(
            targetState = state,
            modifier = Modifier.fillMaxSize(),
            label = "ACPostponeConfirmationScreen Crossfade"
        ) { state ->
            when (state) {
                is UiState.Loading -> LoadingScreen(
                    modifier = Modifier,
                    contentPaddings = contentPadding,
                )

                is UiState.Error -> ACErrorScreen(
                    uiError = state.error,
                    onRetryClick = onRetry,
                    onBackClick = onAnotherTimeChoose,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                )

                is UiState.Content -> {
                    // Only the confirm action is passed through here; the other actions are
                    // handled by the surrounding screen.
                    PostponeConfirmationScreen(
                        content = state.content,
                        onPostponeClick = onPostponeClick,
                        contentPaddings = contentPadding
                    )
                }
            }
        }
    }
}
