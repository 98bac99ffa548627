/*
 * Supplies preview parameters of the screen state type.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class GetTelemedCertificateUiModelProvider : PreviewParameterProvider<GetTelemedCertificateUiState> {
  /**
   * The sequence is empty, so a preview using this provider gets no states.
   */
  override val values: Sequence<GetTelemedCertificateUiState> = emptySequence()
}
