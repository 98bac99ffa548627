package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.functions.Function3
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body: crossfades between UiState values, so a change of loading, error or content state
 * animates instead of switching abruptly.
 */
internal class GetTelemedCertificateScreenGetTelemedCertificateScreenClosure2(
  val uiState: UiState<GetTelemedCertificateUiState?>,
  val listener: GetTelemedCertificateUiListener,
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(
    contentPadding: PaddingValues,
    p1: Composer,
    p2: Int,
  ) {
    var p2: Int = p2
    // Records whether contentPadding changed, the only parameter this lambda tracks.
    if ((p2 and 6L.toInt()) == 0) p2 = p2 or (if (p1.changed(contentPadding)) 4 else 2)
    if ((p2 and 19L.toInt()) == 18) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    val modifier = Modifier.sentryTag("GetTelemedCertificateScreen")
    // changed 27648 and default 6 are the packed flags for the stable and defaulted arguments;
    // alter them only together with the argument list.
    Crossfade(
      targetState = uiState,
      modifier = modifier,
      animationSpec = null,
      label = "UiState Crossfade",
      content = composableLambda(p1, -162732640, true, UiStateContentLambda(contentPadding, listener)),
      composer = p1,
      changed = 27648,
      default = 6,
    )
  }
}
