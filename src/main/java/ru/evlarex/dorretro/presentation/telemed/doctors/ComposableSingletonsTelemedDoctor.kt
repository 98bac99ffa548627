package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R

// Content of a SmallNpButton: a single text label from string resources.
internal val smallButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.telemed_doctor_choose), Modifier.sentryTag("<anonymous>"))
}
