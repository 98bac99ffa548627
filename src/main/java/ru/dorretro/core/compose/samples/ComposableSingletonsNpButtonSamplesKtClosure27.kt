/*
 * Draws an NpButton that stretches across its parent, styled with subtle button colors, whose
 * click handler is empty and whose content comes from this package.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

/**
 * The modifier order matters: padding first means fillMaxWidth measures the space inside the 16 dp
 * inset, so the inset stays visible.
 */
internal val ComposableSingletonsNpButtonSamplesKtClosure27: @Composable () -> Unit = {
    val colors = NpButtonDefaults.subtleButtonColors()
    NpButton(
        onClicked = { },
        colors = colors,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(fraction = 1f),
        content = ComposableSingletonsNpButtonSamplesKtClosure27Content
    )
}
