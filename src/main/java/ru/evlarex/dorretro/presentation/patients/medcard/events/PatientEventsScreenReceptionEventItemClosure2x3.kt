package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PatientEventsScreenReceptionEventItemClosure2x3(
  private val onClick: (Int, Boolean, Int?) -> Unit,
  private val reception: PatientEventUiModel.Reception,
  private val state: PatientEventState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    // Keyed on onClick and reception so the callback is rebuilt when either changes, while
    // recompositions with the same pair reuse it.
    val onReceptionClick: (Boolean) -> Unit = remember(onClick, reception) {
      { visited -> onClick(reception.getId(), visited, reception.receptionId) }
    }

    // The reception id and clinic id are bound here, so the informer only reports whether the
    // visit happened.
    // Each answer button stays disabled while its own request runs.
    WasVisitedInformer(
      onEvent = onReceptionClick,
      onEnabled = !state.isLoading(),
      onNotEnabled = !state.isRefreshing(),
      modifier = Modifier
        .padding(top = 16.dp),
    )
  }
}
