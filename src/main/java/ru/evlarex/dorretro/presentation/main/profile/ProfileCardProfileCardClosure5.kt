/*
 * Shows text as a Material3 Text that fills the whole available width (fraction 1.0), after
 * applying the Sentry tag "ProfileCard" to the modifier.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ProfileCardProfileCardClosure5(
    val text: String,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      Text(text, Modifier.sentryTag("ProfileCard").fillMaxWidth(1.0f))
  }
}
