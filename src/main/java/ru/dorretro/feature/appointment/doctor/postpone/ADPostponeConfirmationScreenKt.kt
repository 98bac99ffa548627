/*
 * Connects the postpone-confirmation step of the doctor appointment flow to its view model and
 * draws it. ADPostponeConfirmationRoute reads the view model's state and one-off events and passes
 * them to the stateless ADPostponeConfirmationScreen. That screen shows the toolbar and switches
 * between content, error and loading views. Confirming and retrying both call postponeAppointment,
 * so the view model's state decides what appears next.
 */
package ru.dorretro.feature.appointment.doctor.postpone

import ru.dorretro.feature.appointment.R

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.evlarex.data.net.common.model.RescheduleError
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.doctor.screen.ADErrorScreen
import ru.dorretro.feature.appointment.screen.postpone.PostponeConfirmationScreen
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData

/**
 * Navigation is left to the caller: success calls onComplete, a RescheduleError goes to
 * onRescheduleError, and choosing another time goes straight to the error screen.
 */
@Composable
public fun ADPostponeConfirmationRoute(
  onBackClick: () -> Unit,
  onComplete: () -> Unit,
  onAnotherTimeChoose: () -> Unit,
  onRescheduleError: (RescheduleError) -> Unit,
) {
  val viewModel: ADPostponeConfirmationViewModel = koinViewModel()

  // Success and reschedule errors are handled as effects that fire callbacks rather than being
  // drawn; the reschedule error uses the suspend variant.
  HandleUiEventEffect(event = viewModel.successEvent.value, onComplete)

  HandleSuspendUiEventEffect(event = viewModel.rescheduleErrorEvent.value, onRescheduleError)

  // Transient errors from errorEvent show as a slide message in the top bar, while UiState.Error
  // replaces the whole content with an error screen.
  NpScaffold(
    topBar = {
      SlideMessageHost(event = viewModel.errorEvent.value)
    },
    contentWindowInsets = WindowInsets.systemBars,
    content = { innerPadding ->
      ADPostponeConfirmationScreen(
        state = viewModel.uiState.value,
        onBackClick = onBackClick,
        onPostponeAction = viewModel::postponeAppointment,
        onErrorRetry = viewModel::postponeAppointment,
        onAnotherTimeChoose = onAnotherTimeChoose,
        paddingValues = innerPadding,
      )
    },
  )
}

@Composable
public fun ADPostponeConfirmationScreen(
  state: UiState<PostponeConfirmationData>,
  onBackClick: () -> Unit,
  onPostponeAction: () -> Unit,
  onErrorRetry: () -> Unit,
  onAnotherTimeChoose: () -> Unit,
  paddingValues: PaddingValues,
) {
  Column {
    AppointmentFlowAppBar(
      titleRes = R.string.flow_postpone_toolbar_title,
      onBackClick = onBackClick,
    )

    // Crossfade keys on the whole state object, so each new state value animates between views.
    Crossfade(
      modifier = Modifier.fillMaxSize(),
      targetState = state,
      label = "ADPostponeConfirmationScreen Crossfade",
    ) { targetState ->
      when (targetState) {
        is UiState.Content -> {
          // Scaffold padding is passed as contentPadding, so the confirmation layout applies the
          // insets itself.
          PostponeConfirmationScreen(
            data = targetState.data,
            onConfirmClick = onPostponeAction,
            contentPadding = paddingValues,
          )
        }

        is UiState.Error ->
          ADErrorScreen(
            targetState.throwable,
            onErrorRetry,
            onAnotherTimeChoose,
            Modifier.fillMaxSize(),
            paddingValues,
          )

        is UiState.Loading -> {
          // The loading indicator fills the content area inside the scaffold's padding.
          showFullScreenLoading(Modifier, paddingValues)
        }
      }
    }
  }
}
