package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

// The medium button's label.
internal val MediumButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.retry), modifier = Modifier.sentryTag("<anonymous>"))
}
