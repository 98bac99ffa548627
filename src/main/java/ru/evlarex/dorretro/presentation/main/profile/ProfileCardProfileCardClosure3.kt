/*
 * Draws painter with foundation Image and a null contentDescription, so accessibility services get
 * no label for it; the modifier carries the Sentry tag "ProfileCard".
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ProfileCardProfileCardClosure3(
  val painter: Painter,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      Image(painter, null, Modifier.sentryTag("ProfileCard"))
  }
}
