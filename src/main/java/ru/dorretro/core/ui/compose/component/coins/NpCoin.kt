/*
 * Draws a small rounded chip that shows a points string next to a coin icon. The caller's modifier
 * comes first, then the rounded background from NpCoinDefaults, then the inner padding. So any
 * padding the caller passes in sits outside the coloured shape. The background, text colour and
 * icon all come from one NpCoinColors value.
 */
package ru.dorretro.core.ui.compose.component.coins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Чип для отображения начисляемых/списываемых очков.
 * @see [NpCoinDefaults]
 *
 * @param points string for render
 * @param colors Coin chip colors.
 */
@Composable
fun CoinChip(
    points: String,
    colors: NpCoinColors,
    modifier: Modifier = Modifier,
) {
    // Reading the colour through a State updated on each composition means a new colors argument
    // is picked up when the chip recomposes.
    val backgroundColor = rememberUpdatedState(colors.backgroundColor)
    Row(
        modifier = modifier
            .background(color = backgroundColor.value, shape = NpCoinDefaults.cornerShape)
            .padding(NpCoinDefaults.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = rememberUpdatedState(colors.textColor)
        Text(
            text = points,
            color = textColor.value,
            maxLines = 1,
            style = NpTheme.typography.bodySmall
        )

        // The tint is Unspecified, so the icon keeps its own colours. The null description leaves
        // the icon out of accessibility, and the text carries the meaning.
        Icon(
            imageVector = colors.icon,
            tint = Color.Unspecified,
            modifier = Modifier.size(20.dp),
            contentDescription = null
        )
    }
}
