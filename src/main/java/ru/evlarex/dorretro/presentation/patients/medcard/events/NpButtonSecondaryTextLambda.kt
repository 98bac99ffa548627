package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Text of the second NpButton on the events screen.
 */
internal val NpButtonSecondaryTextLambda: @Composable RowScope.() -> Unit = {
  // Keeps the theme's button typography so both buttons' labels look alike.
  Text(text = stringResource(R.string.patient_form_secondary_button), modifier = Modifier.sentryTag("<anonymous>"), style = NpTheme.typography.button)
}
