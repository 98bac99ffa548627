/*
 * Renders a padded vertical list of prices as content for a slot that supplies PaddingValues. The
 * class implements a composable function type, so an instance can be passed wherever a
 * (PaddingValues) -> Unit content lambda is expected. Each price becomes a block with its name,
 * then a row holding an optional promo badge and an optional price label, then included services
 * wired to the click callback, then excluded services.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices

/**
 * Prices and the callback are fixed at construction, and every invoke composes the whole list from
 * them.
 */
internal class PricesListPromoListClosure2(
    private val prices: List<Price>,
    private val onPriceClick: (Price) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Padding modifiers add up, so the top inset is contentPadding's top plus 12 dp, and
        // likewise for the other sides.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 3.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // All entries are composed at once, not lazily. An empty list leaves only the padded,
            // empty column.
            for (price in prices) {
                Column {
                    // A null name becomes empty text, so the title line is still composed.
                    Text(
                        text = price.name ?: "",
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.priceTitle,
                    )
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val promoLabel = price.promoLabel
                        // Null, empty or whitespace-only labels skip the badge. The row may then
                        // hold only the price, or nothing at all.
                        if (!promoLabel.isNullOrBlank()) {
                            // matchParentSize makes the oval take the text's measured size,
                            // including its 5 dp and 4 dp side padding, without making the Box
                            // larger.
                            Box(contentAlignment = Alignment.Center) {
                                val promoColor = NpTheme.colors.promoAccent
                                Text(
                                    text = promoLabel,
                                    modifier = Modifier.padding(start = 5.dp, end = 4.dp),
                                    color = promoColor,
                                    style = NpTheme.typography.promoLabel,
                                )
                                // Slightly tilted outline drawn around the promo label
                                Canvas(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .rotate(170.38f),
                                ) {
                                    // The stroke width is converted to pixels inside the draw
                                    // scope, so the outline stays 1 dp at any screen density.
                                    drawOval(color = promoColor, style = Stroke(width = 1.dp.toPx()))
                                }
                            }
                        }
                        val priceLabel = price.priceLabel
                        if (!priceLabel.isNullOrBlank()) {
                            Text(
                                text = priceLabel,
                                color = NpTheme.colors.textPrimary,
                                style = NpTheme.typography.priceValue,
                            )
                        }
                    }
                    CheckupIncludedServices(
                        price.includedServices,
                        Modifier.padding(top = 8.dp),
                    ) {
                        // The lambda captures the current loop price, so the callback gets the
                        // entry whose included services invoked it.
                        onPriceClick(price)
                    }
                    ExcludedServicesSection(
                        price.excludedServices,
                        Modifier.padding(top = 4.dp),
                    )
                }
            }
        }
    }
}
