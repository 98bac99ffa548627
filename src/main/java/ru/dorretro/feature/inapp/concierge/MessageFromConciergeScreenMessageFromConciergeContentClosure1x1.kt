/*
 * Supplies the action button for the concierge screen as a composable that takes an animated
 * visibility scope. Its label comes from the shared screen state, and a tap calls the stored
 * callback.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

internal class MessageFromConciergeScreenMessageFromConciergeContentClosure1x1(
    private val onClick: () -> Unit,
    private val state: MessageFromConciergeState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The 32 dp top padding separates the button from the messages above it, and fillMaxWidth
        // stretches it across the available width.
        NpButton(
            onClick = onClick,
            colors = NpButtonDefaults.filledButtonColors(),
            modifier =
                Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
            content = {
                Text(state.buttonText)
            },
        )
    }
}
