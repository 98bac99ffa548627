/*
 * Draws painter as a Material3 Icon, which tints it with the current content color, with no
 * contentDescription and the Sentry tag "ProfileCard" on the modifier.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ProfileCardProfileCardClosure4(
    val painter: Painter,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      Icon(painter, null, Modifier.sentryTag("ProfileCard"))
  }
}
