package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier

// Content of a SmallNpButton: a single text label from string resources.
internal val smallButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(2132019827), Modifier.sentryTag("<anonymous>"))
}
