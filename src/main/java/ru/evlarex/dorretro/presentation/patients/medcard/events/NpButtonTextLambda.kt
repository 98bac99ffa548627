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
 * Text of an NpButton on the events screen.
 */
internal val NpButtonTextLambda: @Composable RowScope.() -> Unit = {
  // Uses the theme's button typography.
  Text(text = stringResource(R.string.patient_form_button), modifier = Modifier.sentryTag("<anonymous>"), style = NpTheme.typography.button)
}
