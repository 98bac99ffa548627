/*
 * Lays out partner discount cards as a titled section with two cards per row. Each card has an
 * optional tag chip, a partner image and an optional discount chip. PartnerDiscountsSection reads
 * the card list from PartnerDiscountsState and groups it into rows. It gives each card a click
 * handler that reports the card's position and name back to the same state. PartnerDiscountCard
 * takes its palette from PartnerDiscountDefaults by the card's color unless the caller passes one.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Used both for clipping and for the border, so the outline follows the same 20dp corners as the
 * clipped content and click area.
 */
private val cardShape = RoundedCornerShape(20.dp)

@Composable
fun PartnerDiscountsSection(
    state: PartnerDiscountsState,
    block: BlockUiModel,
    modifier: Modifier = Modifier,
) {
    // When there are no discounts the section emits nothing at all, not even the title, and the
    // modifier goes unused.
    if (state.hasDiscounts()) {
        // Cards are laid out two per row
        val discounts by remember {
            // derivedStateOf recomputes the rows only when the snapshot list changes, so other
            // recompositions reuse the cached chunks. For example, 5 cards give rows of sizes 2, 2
            // and 1.
            derivedStateOf {
                state.partnerDiscounts.chunked(2)
            }
        }

        Column(
            modifier = modifier,
        ) {
            PlusSectionTitle(
                title = block.title,
                description = block.description,
            )

            // The selection index comes from indexOf on the full list, so it is the card's overall
            // position, not its position in the row. If two cards are equal, both report the index
            // of the first one.
            discounts.forEach { row: List<PartnerDiscountCardUiModel> ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                ) {
                    // The width fraction is taken of the space left in the row. Index 0 gets 1/2,
                    // half the row, and index 1 gets 1/1, everything remaining. A lone card in the
                    // last row of an odd-sized list still takes only half, leaving the other half
                    // empty.
                    row.forEachIndexed { index, item ->
                        PartnerDiscountCard(
                            item = item,
                            onClick = {
                                state.onDiscountSelected(state.partnerDiscounts.indexOf(item))
                                state.logPartnerDiscountClick(item.name)
                            },
                            // The first card takes half of the row, the second one fills the rest
                            modifier = Modifier
                                .fillMaxWidth(
                                    1f / (2 - index)
                                ),
                        )
                    }
                }
            }

            // Adds 12dp below the last row of cards.
            Spacer(
                modifier = Modifier.height(12.dp),
            )
        }
    }
}

/**
 * The default colors are resolved from item.color on each composition, so a caller-supplied
 * palette fully replaces the color-based one.
 */
@Composable
fun PartnerDiscountCard(
    item: PartnerDiscountCardUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: PartnerDiscountColors = PartnerDiscountDefaults.getColors(item.color),
) {
    // The modifier order matters. The 4dp padding comes before the clip, so it sits outside the
    // border and leaves an 8dp gap between neighbouring cards. clickable comes after the clip, so
    // the click area and its ripple stay inside the rounded shape.
    Column(
        modifier = modifier
            .padding(4.dp)
            .clip(cardShape)
            .border(BorderStroke(1.dp, NpTheme.colors.solidDisabledSecondary100), cardShape)
            .clickable(onClick = onClick),
    ) {

        // The tag chip is drawn only when the card has a tag.
        item.tag?.let { header ->
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 10.dp)
                    .background(
                        color = colors.backgroundLightColor,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = header.value,
                color = colors.onBackgroundLightColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = NpTheme.typography.caption2Medium,
            )
        }

        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 14.dp,
                    top = 10.dp,
                    bottom = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) gives the image whatever width the discount chip leaves, and the height
            // follows from the aspect ratio. For example, a 170dp wide image is 70dp tall.
            // FillWidth scales the picture to that width.
            AsyncImage(
                model = item.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(2.4285714285714284f),
                contentScale = ContentScale.FillWidth,
            )

            // The discount chip appears only when both setting and its discount are non-null. The
            // discount is passed as the format argument of num_percent_off, and the chip is capped
            // at 58dp wide.
            item.setting?.let { details ->
                details.discount?.let { nominal ->
                    val partnerDiscountTitle = stringResource(
                        id = R.string.num_percent_off,
                        nominal,
                    )

                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .sizeIn(maxWidth = 58.dp)
                            .background(
                                color = colors.backgroundDarkColor,
                                shape = RoundedCornerShape(16.dp),
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        text = partnerDiscountTitle,
                        color = colors.onBackgroundDarkColor,
                        style = NpTheme.typography.caption2Medium,
                        textAlign = TextAlign.Center,
                    )
                } ?: Unit
            }
        }
    }
}
