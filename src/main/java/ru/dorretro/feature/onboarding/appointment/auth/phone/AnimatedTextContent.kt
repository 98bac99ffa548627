/*
 * Renders an optional supporting-text line as the content of an animated container: it receives
 * the animation scope and the current text, and draws themed supporting text only when that text
 * has something to show.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal object AnimatedTextContent : @Composable (AnimatedContentScope, String?) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, currentText: String?) {
        // Null, empty and whitespace-only text draw nothing at all, so the 12 dp side and 8 dp
        // bottom padding take no space either.
        if (!currentText.isNullOrBlank()) {
            Text(
                text = currentText,
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
                    .fillMaxWidth(1f),
                color = NpTheme.colors.supportingText,
                style = NpTheme.typography.supportingText,
            )
        }
    }
}
