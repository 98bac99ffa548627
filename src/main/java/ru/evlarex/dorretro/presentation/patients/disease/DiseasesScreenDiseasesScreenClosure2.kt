/*
 * Draws a full-width, horizontally padded button with the shared large label, but only while the
 * state holds content; in any other state the closure emits nothing.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.ui.model.UiState

class DiseasesScreenDiseasesScreenClosure2(
    val uiState: DiseasesUiStateImpl,
    val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Checked on every composition, so the button disappears as soon as the state leaves
        // Content.
        if (uiState.uiState is UiState.Content<*>) {
            NpButton(
                onClick = onClick,
                modifier = Modifier.sentryTag("DiseasesScreen").padding(horizontal = 16.dp).fillMaxWidth(),
                content = largeButtonLabel,
            )
        }
    }
}
