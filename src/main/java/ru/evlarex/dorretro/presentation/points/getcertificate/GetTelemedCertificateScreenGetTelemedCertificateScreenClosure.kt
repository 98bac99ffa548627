/*
 * Builds the screen's top bar: a Toolbar whose back action calls listener.onBackClick(), tagged
 * for Sentry under the screen name.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class GetTelemedCertificateScreenGetTelemedCertificateScreenClosure(
  val listener: GetTelemedCertificateUiListener,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // A new reference is created on each invocation; it stores only the listener.
    val onBackClick = OnBackClickReference(
      0,
      listener,
      GetTelemedCertificateUiListener::class.java,
      "onBackClick",
      "onBackClick()V",
      0,
    )
    Toolbar(onBackAction = onBackClick, modifier = Modifier.sentryTag("GetTelemedCertificateScreen"))
  }
}
