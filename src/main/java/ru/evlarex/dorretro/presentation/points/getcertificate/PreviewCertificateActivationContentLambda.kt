/*
 * Preview body that renders GetTelemedCertificateScreen with a Content state and a fake listener.
 * It skips its group when the composer reports no change.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import ru.dorretro.core.ui.model.UiState

internal class PreviewCertificateActivationContentLambda : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    if ((p2 and 3) == 2) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    // The data is null, so the Content branch of UiStateContentLambda draws no body here.
    GetTelemedCertificateScreen(
      uiState = UiState.Content(data = null),
      listener = FakeTelemedCertificateDataProviderGetTelemedCertificateListenerClosure(),
      composer = p1,
      changed = 0,
    )
  }
}
