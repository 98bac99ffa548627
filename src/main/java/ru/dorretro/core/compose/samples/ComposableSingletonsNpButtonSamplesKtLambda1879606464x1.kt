/*
 * Renders one rounded button sample with link colors. The colors, a remembered click handler, 16
 * dp of outer padding and RoundedLinkButtonContent are passed to NpRoundedButton.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.ButtonClickHandler
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton

internal object ComposableSingletonsNpButtonSamplesKtLambda1879606464x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val linkButtonColors = NpButtonDefaults.linkButtonColors()
        // remember ties the ButtonClickHandler to this call site, so recomposition reuses it
        // rather than creating a new one.
        NpRoundedButton(
            onClick = remember { ButtonClickHandler(20) },
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            false,
            colors = linkButtonColors,
            content = RoundedLinkButtonContent
        )
    }
}
