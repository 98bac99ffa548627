/*
 * Full-width large button showing plain text. Its colours come from the InAppColor through
 * toSecondaryButtonColors, and clicks and enabled state are passed straight through.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.banners.model.InAppColor
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.feature.inapp.utils.extensions.toSecondaryButtonColors

@Composable
fun InAppCustomSecondaryButton(
    text: String,
    color: InAppColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The colours are recomputed on every recomposition, because the result is not remembered.
    val colors = color.toSecondaryButtonColors()
    LargeNpButton(
        modifier = modifier.fillMaxWidth(),
        colors = colors,
        onClick = onClick,
        enabled = enabled,
    ) {
        Text(text = text)
    }
}
