/*
 * Holds two reusable slot lambdas: an empty row body and a padded promo Text styled by NpTheme.
 * The text lambda is also read from another file in this package as NpImageCard content.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletonsNpImageCardKt {
    /**
     * Draws nothing, for use wherever a RowScope slot must be filled but should stay blank.
     */
    @JvmField
    val emptyRowContent: @Composable RowScope.() -> Unit = {}

    /**
     * Padding is uneven: 16 dp at start, end and bottom but 12 dp on top. Both the text style and
     * the colour come from NpTheme's imageCardText entries, so theme changes reach this text.
     */
    @JvmField
    val promoTextContent: @Composable ColumnScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            text = "Скидка 40% на МРТ и КТ  в ночное время!",
            style = NpTheme.typography.imageCardText,
            color = NpTheme.colors.imageCardText
        )
    }
}
