/*
 * Draws the first item of the examinations list: the patient card taken from the state, tagged for
 * tests.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState

internal class ExaminationsScreenExaminationsContentStateClosure1x1x1(
  val state: ExaminationsState
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope) {
    // The 8 dp bottom padding adds to the list's 16 dp spacing, which leaves 24 dp before the
    // first recommendation.
    PatientCard(
      state = state.patientCard,
      modifier = Modifier
        .testTag("PatientCard")
        .padding(bottom = 8.dp)
    )
  }
}
