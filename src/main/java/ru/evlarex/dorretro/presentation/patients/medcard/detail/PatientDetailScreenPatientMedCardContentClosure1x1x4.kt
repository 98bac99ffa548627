/*
 * Renders one lazy-list item that is either a 100dp spacer or a padded save button. Clicking the
 * button runs a remembered PatientDetailFocusClear built from state and focusManager. The button
 * is disabled while state.refreshing holds true.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

internal class PatientDetailScreenPatientMedCardContentClosure1x1x4(
  private val state: PatientDetailStateImpl,
  private val focusManager: FocusManager,
  private val visibilityState: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // The spacer shows only when visibilityState is false and saveEnabled is true; for example,
    // visibilityState true with saveEnabled true still shows the button.
    if (!visibilityState.value && state.saveEnabled) {
      Spacer(Modifier.size(100.dp))
    } else {
      SaveButton(
        onClick = remember(state, focusManager) { PatientDetailFocusClear(state, focusManager, 1) }.let { clear -> { clear.invoke(); Unit } },
        isEnabled = !state.refreshing.value,
        modifier = Modifier.padding(
          start = 16.dp,
          top = 8.dp,
          end = 16.dp,
          bottom = 20.dp,
        ),
      )
    }
  }
}
