/*
 * Supplies the corner shape and padding that all coin chips share, plus three ready colour sets.
 * Each set is built from the current NpTheme colours, so these builders must be called during
 * composition. Gray and red are fixed, while yellow lets the caller replace its two colours.
 */
package ru.dorretro.core.ui.compose.component.coins

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.colored.CoinGray
import ru.dorretro.core.compose.icons.colored.CoinRed
import ru.dorretro.core.compose.icons.colored.CoinYellow
import ru.dorretro.core.compose.theme.NpTheme

object NpCoinDefaults {
    val cornerShape = RoundedCornerShape(16.dp)
    /**
     * The start padding is 8 dp and the end padding is 6 dp, so the text side gets slightly more
     * room than the icon side.
     */
    val contentPadding = PaddingValues(
        start = 8.dp,
        top = 2.dp,
        end = 6.dp,
        bottom = 2.dp
    )

    @Composable
    fun gray(): NpCoinColors {
        return NpCoinColors(
            backgroundColor = NpTheme.colors.grayBackground,
            textColor = NpTheme.colors.grayText,
            icon = NpIcons24.Colored.CoinGray
        )
    }

    @Composable
    fun red(): NpCoinColors {
        return NpCoinColors(
            backgroundColor = NpTheme.colors.redBackground,
            textColor = NpTheme.colors.redText,
            icon = NpIcons24.Colored.CoinRed
        )
    }

    /**
     * Only the two colours can be replaced here; the yellow coin icon is always used.
     */
    @Composable
    fun yellow(
        backgroundColor: Color = NpTheme.colors.yellowBackground,
        textColor: Color = NpTheme.colors.yellowText,
    ): NpCoinColors {
        return NpCoinColors(
            backgroundColor = backgroundColor,
            textColor = textColor,
            icon = NpIcons24.Colored.CoinYellow
        )
    }
}
