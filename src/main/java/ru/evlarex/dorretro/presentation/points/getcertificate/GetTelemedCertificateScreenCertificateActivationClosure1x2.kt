package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.functions.Function2

/**
 * Draws the trailing clear button of the certificate input; it reads activation.text on every
 * call, so the button appears and disappears with the typed text.
 */
internal class GetTelemedCertificateScreenCertificateActivationClosure1x2(
  val activation: GetTelemedCertificateUiState.Activation,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // The low two bits of p2 equal to 2 mean nothing forces recomposition, so when the composer
    // allows skipping the previous output is kept as is.
    if ((p2 and 3) == 2) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    // The clear button is only shown while some text is entered
    if (activation.text.value.isNotEmpty()) {
      // The reference is bound to this activation, so a tap calls onTextClear on the same state
      // object whose text is checked above.
      val onTextClear = GetTelemedCertificateScreenCertificateActivationClosure1x2x1x1(
        0,
        activation,
        GetTelemedCertificateUiState.Activation::class.java,
        "onTextClear",
        "onTextClear()V",
        0,
      )
      IconButton(
        onClick = onTextClear,
        modifier = Modifier.sentryTag("CertificateActivation"),
        content = `ComposableSingletons$GetTelemedCertificateScreenKt`.clearTextIcon,
      )
    }
  }
}
