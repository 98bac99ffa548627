package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.functions.Function2

/**
 * Toolbar slot of the screen; the back button calls the listener's onBackClick.
 */
internal class GetTelemedCertificateScreenGetTelemedCertificateScreenClosure(
  val listener: GetTelemedCertificateUiListener,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // Skips when the low bits of p2 say nothing changed and the composer permits skipping.
    if ((p2 and 3) == 2) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    val onBackClick = OnBackClickReference(
      0,
      listener,
      GetTelemedCertificateUiListener::class.java,
      "onBackClick",
      "onBackClick()V",
      0,
    )
    Toolbar(onBackClick = onBackClick, modifier = Modifier.sentryTag("GetTelemedCertificateScreen"), composer = p1, changed = 0)
  }
}
