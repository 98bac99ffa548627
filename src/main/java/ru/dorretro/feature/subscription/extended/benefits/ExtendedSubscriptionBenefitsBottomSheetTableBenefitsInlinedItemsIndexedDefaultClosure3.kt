/*
 * Draws one body row of the comparison table for the cell model at the given index. The left cell
 * shows titlePositive and the right cell shows titleNegative, and both show the model's icon
 * unless hideIcons is set. The right cell's icon is desaturated. Each row is pulled up by a
 * growing offset so its borders overlap the header and the rows above it. The row at
 * benefits.lastIndex rounds its outer bottom corners, which closes the table under the header's
 * rounded top.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionCellBenefitUiModel

internal class ExtendedSubscriptionBenefitsBottomSheetTableBenefitsInlinedItemsIndexedDefaultClosure3(
    private val models: ArrayList<ExtendedSubscriptionCellBenefitUiModel>,
    private val benefits: ArrayList<ExtendedSubscriptionCellBenefitUiModel>,
    private val hideIcons: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val model = models[index]
        // Only the row whose index equals benefits.lastIndex gets a rounded bottom-start corner.
        // Every other row stays square so stacked rows meet edge to edge.
        val rowCornerRadius = if (index == benefits.lastIndex) {
            RoundedCornerShape(bottomStart = 16.dp)
        } else {
            RectangleShape
        }
        // The y offset is -(index + 1).dp, which grows by 1.dp per row because each earlier row is
        // also shifted. For example, row 0 moves up 1.dp onto the header's bottom border and row 2
        // moves up 3.dp, so every shared border is drawn once.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .offset(
                    y = ((index + 1) * -1).dp
                )
                .height(IntrinsicSize.Min)
        ) {
            BenefitLabel(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f, fill = true),
                icon = if (!hideIcons) {
                    model.icon
                } else {
                    null
                },
                label = model.titlePositive.asComposableString(),
                borderColor = NpTheme.colors.supportNeutralStatic,
                backgroundColor = NpTheme.colors.supportPositiveBackground,
                shape = rowCornerRadius,
            )
            // The -1.dp x offset overlaps this cell's border with the left cell's. The shape
            // mirrors the left cell, rounding the bottom-end corner only on the last row.
            BenefitLabel(
                modifier = Modifier
                    .offset(x = (-1).dp)
                    .fillMaxHeight()
                    .weight(1f, fill = true),
                icon = if (!hideIcons) {
                    model.icon
                } else {
                    null
                },
                iconColorFilter = ColorFilter.colorMatrix(
                    ColorMatrix().apply {
                        // convert image to b&w
                        setToSaturation(0f)
                    }
                ),
                label = model.titleNegative.asComposableString(),
                borderColor = NpTheme.colors.supportNegativeStatic,
                backgroundColor = NpTheme.colors.supportNegativeBackground,
                shape = if (index == benefits.lastIndex) {
                    RoundedCornerShape(bottomEnd = 16.dp)
                } else {
                    RectangleShape
                },
            )
        }
    }
}
