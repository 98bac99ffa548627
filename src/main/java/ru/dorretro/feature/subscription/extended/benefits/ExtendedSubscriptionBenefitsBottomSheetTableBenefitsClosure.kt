/*
 * Draws the header row of the comparison table as two equal-width cells side by side: the left
 * cell uses the positive theme colours and the right cell uses the negative ones. The closure
 * holds only hideIcons. Labels come from string resources and colours from NpTheme. The header's
 * top corners are rounded, and the body rows drawn by the indexed table closure continue beneath
 * it.
 */
package ru.dorretro.feature.subscription.extended.benefits

import ru.dorretro.feature.subscription.R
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiImage

internal class ExtendedSubscriptionBenefitsBottomSheetTableBenefitsClosure(
    private val hideIcons: Boolean
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height.
        // Together with fillMaxHeight on both cells, this keeps the two cells equally tall even
        // when one label wraps onto more lines.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                )
                .height(IntrinsicSize.Min)
        ) {
            // Equal weights split the width in half. Only the top-start corner is rounded, and
            // because border and background share one colour, the left cell shows no visible
            // outline.
            BenefitLabel(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f, fill = true),
                icon = if (hideIcons) {
                    // With hideIcons set, both header cells get a null icon.
                    null
                } else {
                    UiImage.Drawable(R.drawable.ic_benefit_included)
                },
                label = stringResource(R.string.subscription_extended_table_with_line),
                labelTextStyle = NpTheme.typography.tableHeader,
                labelTextColor = NpTheme.colors.tableHeaderText,
                borderColor = NpTheme.colors.supportPositiveBackground,
                backgroundColor = NpTheme.colors.supportPositiveBackground,
                shape = RoundedCornerShape(topStart = 16.dp)
            )
            // The -1.dp x offset slides the right cell left so its border overlaps the left cell's
            // edge instead of drawing a double line. Only the top-end corner is rounded.
            BenefitLabel(
                modifier = Modifier
                    .offset(x = (-1).dp)
                    .fillMaxHeight()
                    .weight(1f, fill = true),
                icon = if (hideIcons) {
                    null
                } else {
                    // This icon is tinted with supportNegativeIcon through the ColorFilter below.
                    UiImage.Drawable(R.drawable.ic_benefit_not_included)
                },
                iconColorFilter = ColorFilter.tint(NpTheme.colors.supportNegativeIcon),
                label = stringResource(R.string.subscription_extended_table_without_line),
                labelTextStyle = NpTheme.typography.tableHeader,
                borderColor = NpTheme.colors.supportNegativeStatic,
                backgroundColor = NpTheme.colors.supportNegativeBackground,
                shape = RoundedCornerShape(topEnd = 16.dp)
            )
        }
    }
}
