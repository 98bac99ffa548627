/*
 * Fills the screen body using the content padding it receives: it crossfades between UiState
 * values and draws each one through UiStateContentLambda.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.model.UiState

internal class GetTelemedCertificateScreenGetTelemedCertificateScreenClosure2(
  val uiState: UiState<GetTelemedCertificateUiState?>,
  val listener: GetTelemedCertificateUiListener,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    val modifier = Modifier.sentryTag("GetTelemedCertificateScreen")
    // The key is contentPadding plus listener, so the content lambda is rebuilt only when one of
    // them changes. The same instance serves every crossfade frame.
    val content = remember(contentPadding, listener) { UiStateContentLambda(contentPadding, listener) }
    // A new uiState starts the fade, and both the old and new states pass through content while it
    // runs.
    Crossfade(
      targetState = uiState,
      modifier = modifier,
      label = "UiState Crossfade",
    ) { state -> content(state) }
  }
}
