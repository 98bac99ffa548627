/*
 * Renders text in a Material3 Text tagged "ProfileCard" for Sentry; the text is fixed when the
 * closure is built and shown on every invoke.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ProfileCardProfileCardClosure2(
    val text: String,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      Text(text, Modifier.sentryTag("ProfileCard"))
  }
}
