package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * Text of the MediumNpButton on the events screen, with the default text style.
 */
internal val MediumNpButtonTextLambda: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(R.string.patient_form_medium_button), modifier = Modifier.sentryTag("<anonymous>"))
}
