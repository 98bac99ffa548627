/*
 * Draws a 16 dp high Spacer used as a separator. The caller's modifier comes first in the chain,
 * then the height and the Sentry tag.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

@Composable
internal fun SeparatorModelItem(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .height(16.dp)
            .sentryTag("SeparatorModelItem"),
    )
}
