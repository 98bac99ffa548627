package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.evlarex.dorretro.R
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Draws the trailing clear button of the certificate input; it reads activation.emailText on every
 * call, so the button appears and disappears with the typed text.
 */
internal class GetTelemedCertificateScreenCertificateActivationClosure1x2(
  val activation: GetTelemedCertificateUiState.Activation,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The clear button is only shown while some text is entered
    if (activation.emailText.value.isNotEmpty()) {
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
        content = {
          Icon(painter = painterResource(R.drawable.ic_clear), contentDescription = null)
        },
      )
    }
  }
}
