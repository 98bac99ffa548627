/*
 * Draws the secondary "not now" button inside an animated visibility block, and a click calls
 * onClose on uiState. The AnimatedVisibilityScope goes unused, so any enter or exit animation
 * comes from the block that hosts this lambda.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import ru.evlarex.dorretro.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailContentClosure7(
    private val uiState: ReceiveConclusionsByEmailUiState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        NpButton(
            onClick = remember(uiState) { uiState::onClose },
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                    ).fillMaxWidth(),
            colors = NpButtonDefaults.secondaryButtonColors(),
            content = { Text(text = stringResource(id = R.string.not_now)) },
        )
    }
}
