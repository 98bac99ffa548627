/*
 * Composable content that shows a plain text response in a padded column, using the theme's
 * primary text colour and body typography.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.theme.NpTheme

internal class SubscriptionDoctorsCardResponseClosure(
  private val text: String,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The column adds 16dp padding on every side and places its single child at the top-start.
    Column(
      modifier = Modifier.sentryTag("Response").padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The column and the text both carry the same Sentry tag, "Response".
      Text(
        modifier = Modifier.sentryTag("Response"),
        text = text,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body,
      )
    }
  }
}
