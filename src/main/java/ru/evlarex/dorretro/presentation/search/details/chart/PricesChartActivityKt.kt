/*
 * Compose pieces for a prices chart screen: text legends above and below the chart, a card that
 * opens a service choice, and a popup describing one price group. TopLegend and BottomLegend both
 * go through Legend, a full-width Row with SpaceBetween, and fill it with LegendText captions.
 * PopupContent turns a PriceCategory into a label, text color and background color through three
 * parallel when expressions, then shows the group's price range and item count.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.icons.filled.ChevronDown_24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.CardWithLabels

@Composable
public fun BottomLegend(minPrice: Float, maxPrice: Float, modifier: Modifier = Modifier) {
    // With fillMaxWidth and SpaceBetween, the first caption sits at the start edge and the second
    // at the end edge, so the minimum price is on the left and the maximum on the right.
    Legend(modifier = modifier.fillMaxWidth().padding(top = 4.dp)) {
        // Both captions use the same format resource with a Float argument, so that string's
        // placeholder must accept a floating-point value.
        LegendText(text = stringResource(R.string.prices_chart_legend_price, minPrice))
        LegendText(text = stringResource(R.string.prices_chart_legend_price, maxPrice))
    }
}

@Composable
public fun ChooseServiceField(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The click handler is applied through the card's modifier after fillMaxWidth, so it is
    // attached to the full-width card rather than to the inner text.
    CardWithLabels(
        BorderStroke(1.5.dp, NpTheme.colors.border),
        RoundedCornerShape(16.dp),
        modifier.fillMaxWidth().npClickable(onClick = onClick),
        12.dp,
        { LegendText(text = stringResource(R.string.prices_chart_service_label)) },
    ) { contentPadding: PaddingValues ->
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all width the icon does not need, which keeps the chevron
            // at the end of the row even when the text is long.
            Text(
                text = text,
                color = NpTheme.colors.contentPrimary,
                style = NpTheme.typography.body,
                modifier = Modifier.weight(1f),
            )
            // A null contentDescription marks the chevron as decorative; the card's click carries
            // the action.
            Icon(
                imageVector = ChevronDown_24,
                contentDescription = null,
                tint = NpTheme.colors.contentSecondary,
            )
        }
    }
}

@Composable
public fun Legend(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    // The content lambda runs in RowScope, so callers can use weight or align on their children.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
public fun LegendText(text: String, modifier: Modifier = Modifier) {
    // The style copies caption and overrides only its size and weight, keeping the other caption
    // settings.
    Text(
        text = text,
        modifier = modifier,
        color = NpTheme.colors.contentSecondary,
        style = NpTheme.typography.caption.copy(fontSize = 10.sp, fontWeight = FontWeight.W600),
    )
}

@Composable
public fun PopupContent(group: PricesChartGroup, category: PriceCategory, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three when expressions must cover every PriceCategory, so a new category needs a
        // label, a content color and a background color.
        Text(
            text = stringResource(
                when (category) {
                    PriceCategory.Low -> R.string.prices_chart_category_low
                    PriceCategory.Good -> R.string.prices_chart_category_good
                    PriceCategory.High -> R.string.prices_chart_category_high
                }
            ),
            color = when (category) {
                PriceCategory.Low -> NpTheme.colors.priceLowContent
                PriceCategory.Good -> NpTheme.colors.priceGoodContent
                PriceCategory.High -> NpTheme.colors.priceHighContent
            },
            style = NpTheme.typography.label,
            modifier = Modifier
                .background(
                    color = when (category) {
                        // background comes before padding, so the colored rounded pill includes
                        // the 8 by 4 dp padding around the label.
                        PriceCategory.Low -> NpTheme.colors.priceLowBackground
                        PriceCategory.Good -> NpTheme.colors.priceGoodBackground
                        PriceCategory.High -> NpTheme.colors.priceHighBackground
                    },
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
        )
        Text(
            text = stringResource(R.string.prices_chart_group_range, group.leftBorder, group.rightBorder),
            color = NpTheme.colors.contentPrimary,
            style = NpTheme.typography.title,
            modifier = Modifier.padding(top = 6.dp),
        )
        // count is passed twice: first to pick the plural form, then as the format argument, so 1
        // and 5 can get different wording.
        Text(
            text = pluralStringResource(R.plurals.prices_chart_group_count, group.count, group.count),
            color = NpTheme.colors.contentTertiary,
            style = NpTheme.typography.subhead,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

@Composable
public fun TopLegend(modifier: Modifier = Modifier) {
    // A single child in a SpaceBetween row is placed at the start edge.
    Legend(modifier = modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        LegendText(text = stringResource(R.string.prices_chart_top_legend))
    }
}
