/*
 * Maps each partner discount card color to a five-color palette taken from the current NpTheme.
 * PartnerDiscountCard calls getColors as its default colors argument, and the chips inside the
 * card use the palette for their backgrounds and text.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import ru.evlarex.domain.telemed.model.PartnerDiscountCardColor
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors
import ru.dorretro.core.compose.theme.NpTheme

@Immutable
object PartnerDiscountDefaults {

    /**
     * Must be called from composition because it reads NpTheme.colors, so the returned palette
     * follows whichever theme is current. The when is used as an expression with no else branch.
     * It therefore must cover every PartnerDiscountCardColor value, and a new value will not
     * compile until it gets a branch here. In every branch the fifth color is black60.
     */
    @Composable
    fun getColors(color: PartnerDiscountCardColor): PartnerDiscountColors {
        return when (color) {
            PartnerDiscountCardColor.GREEN -> {
                PartnerDiscountColors(
                    NpTheme.colors.greenLight50,
                    NpTheme.colors.greenLight47,
                    NpTheme.colors.greenLight40,
                    NpTheme.colors.greenLight38,
                    NpTheme.colors.black60,
                )
            }

            PartnerDiscountCardColor.YELLOW -> {
                PartnerDiscountColors(
                    NpTheme.colors.yellowLight57,
                    NpTheme.colors.yellowLight54,
                    NpTheme.colors.yellowLight53,
                    NpTheme.colors.yellowLight51,
                    NpTheme.colors.black60,
                )
            }

            // Unlike GREEN, YELLOW and OTHER, which use four distinct shades, this branch repeats
            // purpleMain for the second, third and fourth colors.
            PartnerDiscountCardColor.PURPLE -> {
                PartnerDiscountColors(
                    NpTheme.colors.purpleLight49,
                    NpTheme.colors.purpleMain,
                    NpTheme.colors.purpleMain,
                    NpTheme.colors.purpleMain,
                    NpTheme.colors.black60,
                )
            }

            // Repeats redMain75 for the second, third and fourth colors, so only the first color
            // differs.
            PartnerDiscountCardColor.PINK -> {
                PartnerDiscountColors(
                    NpTheme.colors.redMain78,
                    NpTheme.colors.redMain75,
                    NpTheme.colors.redMain75,
                    NpTheme.colors.redMain75,
                    NpTheme.colors.black60,
                )
            }

            // Repeats greenLight96 for the second, third and fourth colors over a greenLight98
            // first color.
            PartnerDiscountCardColor.NEUTRAL_GREEN -> {
                PartnerDiscountColors(
                    NpTheme.colors.greenLight98,
                    NpTheme.colors.greenLight96,
                    NpTheme.colors.greenLight96,
                    NpTheme.colors.greenLight96,
                    NpTheme.colors.black60,
                )
            }

            PartnerDiscountCardColor.OTHER -> {
                PartnerDiscountColors(
                    NpTheme.colors.blueLight111,
                    NpTheme.colors.blueLight108,
                    NpTheme.colors.blueLight106,
                    NpTheme.colors.blueLight103,
                    NpTheme.colors.black60,
                )
            }
        }
    }
}
