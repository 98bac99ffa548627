package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag

// The medium button's label (string 2132017840).
internal val MediumButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(2132017840), modifier = Modifier.sentryTag("<anonymous>"))
}
