/*
 * Single Text using the theme's small-text style and colour. textAlign has no default, so every
 * caller must choose an alignment, while modifier is optional.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun InAppCustomSmallText(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign,
) {
    Text(
        modifier = modifier,
        text = title,
        style = NpTheme.typography.smallText,
        color = NpTheme.colors.smallText,
        textAlign = textAlign,
    )
}
