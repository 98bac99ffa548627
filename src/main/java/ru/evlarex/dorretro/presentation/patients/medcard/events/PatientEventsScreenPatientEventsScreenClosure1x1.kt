/*
 * Collects navigation routes from the view model while the lifecycle is at least STARTED and sends
 * each route to the matching callback.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

internal class PatientEventsScreenPatientEventsScreenClosure1x1(
  private val viewModel: PatientEventsViewModel,
  private val owner: LifecycleOwner,
  private val appointmentDetailState: State<(Int) -> Unit>,
  private val conclusionState: State<(String) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Each callback is read from its State when a route arrives, so the latest one is used.
    viewModel.events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).mapNotNull {
      // Null results are dropped here and never reach the dispatch.
      it.getContentIfNotHandled()
    }.collect { route ->
      when (route) {
        is PatientEventsRoute.AppointmentDetail -> appointmentDetailState.value(route.receptionId)
        is PatientEventsRoute.Conclusion -> conclusionState.value(route.chatUuid)
      }
    }
  }
}
