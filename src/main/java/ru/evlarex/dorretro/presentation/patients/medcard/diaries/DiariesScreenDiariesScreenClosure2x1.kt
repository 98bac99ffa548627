package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds the screen's current callbacks (rememberUpdatedState), so the events it collects reach the
 * latest ones without restarting the effect.
 */
internal class DiariesScreenDiariesScreenClosure2x1(
  private val viewModel: DiariesViewModel,
  private val lifecycleOwner: LifecycleOwner,
  private val onFillPatientClick: State<() -> Unit>,
  private val onDiaryClick: State<(PatientDiaryUiModel) -> Unit>,
  private val onSelectDiariesClick: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Collection pauses whenever the lifecycle drops below STARTED and restarts when it is STARTED
    // again, so no event is handled while the screen is in the background.
    viewModel.eventFlow
      .flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      )
      // Each event is delivered only once; already handled ones are skipped
      .mapNotNull { it.getContentIfNotHandled() }
      .collect(DiariesScreenDiariesScreenClosure2x1x2(onFillPatientClick, onDiaryClick, onSelectDiariesClick))
  }
}
