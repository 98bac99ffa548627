/*
 * Preview wrapper that draws the activation preview content inside NpTheme with lightTheme set to
 * false.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.functions.Function2
import ru.dorretro.core.compose.theme.NpTheme

internal class GetTelemedCertificateScreenPreviewCertificateActivationClosure2 : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // When the changed flags report no change and the composer is skipping, the whole group is
    // skipped and the earlier output stays.
    if ((p2 and 3) == 2) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    NpTheme(
      lightTheme = false,
      content = composableLambda(p1, -2070806163, true, PreviewCertificateActivationContentLambda()),
      composer = p1,
      changed = 48,
    )
  }
}
