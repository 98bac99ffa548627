/*
 * Renders one compact button sample. Link colors from NpButtonDefaults, a remembered click
 * handler, 16 dp of outer padding and the CompactLinkButtonContent slot are passed to
 * NpCompactButton.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1519829626x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val linkButtonColors = NpButtonDefaults.linkButtonColors()
        // The handler is built inside remember, so recomposition reuses the first instance instead
        // of creating a new onClick each time.
        NpCompactButton(
            onClick = remember { ButtonClickHandler(18) },
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            false,
            colors = linkButtonColors,
            content = CompactLinkButtonContent
        )
    }
}
