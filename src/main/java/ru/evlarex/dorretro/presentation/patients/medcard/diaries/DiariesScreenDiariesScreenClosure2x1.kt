package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds the screen's mutable state so the events it collects can update patientId, diaryId and
 * viewDiary directly.
 */
internal class DiariesScreenDiariesScreenClosure2x1(
  private val viewModel: DiariesViewModel,
  private val lifecycleOwner: LifecycleOwner,
  private val patientId: MutableState<Int>,
  private val diaryId: MutableState<Int?>,
  private val viewDiary: MutableState<PatientDiary?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Collection pauses whenever the lifecycle drops below STARTED and restarts when it is STARTED
    // again, so no event is handled while the screen is in the background.
    viewModel.uiEventHost.events
      .flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      )
      // Each event is delivered only once; already handled ones are skipped
      .mapNotNull { it.getContentIfNotHandled() }
      .collect(DiariesScreenDiariesScreenClosure2x1x2(patientId, diaryId, viewDiary))
  }
}
