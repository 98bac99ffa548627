/*
 * Renders a full-width outline button sample. Outline colors, a remembered click handler and
 * OutlineButtonContent are passed to NpButton.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

internal object ComposableSingletonsNpButtonSamplesKtLambda1828149500x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val outlineButtonColors = NpButtonDefaults.outlineButtonColors()
        NpButton(
            onClick = remember { ButtonClickHandler(19) },
            modifier = androidx.compose.ui.Modifier.padding(16.dp).fillMaxWidth(),
            colors = outlineButtonColors,
            content = OutlineButtonContent
        )
    }
}
