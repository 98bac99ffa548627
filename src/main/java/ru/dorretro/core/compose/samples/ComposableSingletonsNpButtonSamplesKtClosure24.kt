/*
 * Renders an NpCompactButton with subtle colors, an empty click handler and 16 dp padding on every
 * side, using the shared content lambda as its inner row.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.NpButtonDefaults

/**
 * No width modifier is set here, unlike the full-width NpButton samples, so the button's size is
 * not stretched by this modifier.
 */
internal val ComposableSingletonsNpButtonSamplesKtClosure24: @Composable () -> Unit = {
    val colors = NpButtonDefaults.subtleButtonColors()
    NpCompactButton(
        onClicked = { },
        colors = colors,
        modifier = Modifier.padding(16.dp),
        content = ComposableSingletonsNpButtonSamplesKtClosure24Content
    )
}
