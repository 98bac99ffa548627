package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Navigation icon of the toolbar; a null onBackClick leaves the back button without an action.
 */
internal class GetTelemedCertificateScreenToolbarClosure(
  val onBackClick: Function0<Unit>?,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    TopAppBarBackButton(modifier = Modifier.sentryTag("Toolbar"), onClick = { onBackClick?.invoke() })
  }
}
