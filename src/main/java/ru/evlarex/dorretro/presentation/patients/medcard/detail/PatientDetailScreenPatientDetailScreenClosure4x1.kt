/*
 * Runs as a suspending block that collects the view model's events, gated to the STARTED state,
 * through a mapping flow into a collector. The collector gets the State holders themselves, not
 * their current values. The call suspends until the flow completes or the calling coroutine is
 * cancelled.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.runtime.State
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects the screen's one-off events while the lifecycle is at least STARTED.
internal class PatientDetailScreenPatientDetailScreenClosure4x1(
  private val viewModel: PatientDetailViewModel,
  private val lifecycleOwner: LifecycleOwner,
  private val state: State<() -> Unit>,
  private val saveEnabled: State<(DiseasesSelectInput) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // flowWithLifecycle cancels upstream collection when the lifecycle falls below STARTED and
    // restarts it when it comes back.
    PatientDetailScreenPatientDetailScreenInvokeSuspendInlinedMapNotNullClosure4x1x1(
      viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED),
    ).collect(
      PatientDetailScreenPatientDetailScreenClosure4x1x2(state, saveEnabled),
    )
  }
}
