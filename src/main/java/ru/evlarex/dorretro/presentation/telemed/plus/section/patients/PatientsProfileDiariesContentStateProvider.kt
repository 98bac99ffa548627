/*
 * Supplies PatientsProfileDiariesState values to Compose previews; the sequence is empty, so no
 * preview variants are produced.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

public class PatientsProfileDiariesContentStateProvider : PreviewParameterProvider<PatientsProfileDiariesState> {
  public override val values: Sequence<PatientsProfileDiariesState>
    get() {
      return emptySequence()
    }
}
