/*
 * Full-width large button whose colors come from the given InAppColor and whose label is plain
 * text.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.banners.model.InAppColor
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.feature.inapp.utils.extensions.toButtonColors

@Composable
internal fun InAppCustomButton(
    text: String,
    color: InAppColor,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Mapped again on every composition without remember; fillMaxWidth is appended after the
    // caller's modifier.
    val buttonColors = color.toButtonColors()

    LargeNpButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = buttonColors,
        enabled = enabled,
    ) {
        Text(text = text)
    }
}
