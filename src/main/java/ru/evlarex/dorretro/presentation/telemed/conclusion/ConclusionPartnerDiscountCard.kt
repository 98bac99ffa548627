/*
 * Renders one partner discount entry on the conclusion screen. The entry is a bordered, clickable
 * card holding an optional tag chip, an optional discount chip and the partner icon pushed to the
 * right edge, with an optional divider underneath. The colors come from
 * PartnerDiscountDefaults.getColors, keyed by cardItem.color, unless the caller passes its own
 * PartnerDiscountColors. Those colors drive the border and both chips. The composable keeps no
 * state: the caller decides on the divider through showDivider and handles taps through
 * onDiscountClick.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Used for both clip and border below, so the clipped content and the 2dp outline follow the same
 * 18dp corners.
 */
val cardShape = RoundedCornerShape(18.dp)

@Composable
fun ConclusionPartnerDiscountCard(
    cardItem: PartnerDiscountCardUiModel,
    showDivider: Boolean,
    onDiscountClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: PartnerDiscountColors = PartnerDiscountDefaults.getColors(cardItem.color)
) {
    // The caller's modifier is chained before background, so any padding the caller adds lies
    // outside the painted background.
    Column(
        modifier = Modifier
            .sentryTag("ConclusionPartnerDiscountCard")
            .then(modifier)
            .background(
                color = NpTheme.colors.backgroundMain,
                shape = RectangleShape
            )
    ) {
        // Modifier order matters here. The 16dp padding comes before clip, border and clickable,
        // so it forms a margin outside the rounded card, and taps register only inside the card
        // bounds, not in that margin.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .sentryTag("ConclusionPartnerDiscountCard")
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .clip(cardShape)
                .background(
                    color = NpTheme.colors.backgroundMain,
                    shape = RectangleShape
                )
                .border(
                    BorderStroke(2.dp, colors.borderColor),
                    cardShape
                )
                .clickable(
                    onClick = onDiscountClick
                )
        ) {
            // Shown only when cardItem.tag is non-null. The first padding is the chip's outer
            // spacing, the pill background is drawn inside it, and the 8dp by 4dp padding insets
            // the text within the pill. A long tag wraps to two lines and then ends in an
            // ellipsis.
            cardItem.tag?.let { tag ->
                Text(
                    text = tag.value,
                    style = NpTheme.typography.captionDynamic10_xbold,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp)
                        .background(colors.backgroundLightColor, RoundedCornerShape(16.dp))
                        .padding(8.dp, 4.dp),
                    color = colors.onBackgroundLightColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Shown only when both setting and its discount are non-null. The discount is the
            // single format argument of the string resource.
            cardItem.setting?.discount?.let { discount ->
                Text(
                    text = stringResource(
                        R.string.label_card_partner_discount_value,
                        discount
                    ),
                    style = NpTheme.typography.caption_bold,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .background(colors.backgroundDarkColor, RoundedCornerShape(16.dp))
                        .padding(8.dp, 4.dp),
                    color = colors.onBackgroundDarkColor
                )
            }
            // With weight 1 and fill true, this spacer takes all leftover width, so the icon stays
            // at the end of the row whichever chips are present.
            Spacer(modifier = Modifier.sentryTag("ConclusionPartnerDiscountCard").weight(1F, true))

            // Coil loads iconUrl asynchronously, and ContentScale.Fit keeps the whole icon visible
            // inside the 44dp box.
            AsyncImage(
                model = cardItem.iconUrl,
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                contentDescription = null,
                modifier = Modifier
                    .sentryTag("ConclusionPartnerDiscountCard")
                    .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .sentryTag("ConclusionPartnerDiscountCard")
                    // Light theme icons get extra horizontal inset inside the white plate
                    .then(
                        if (NpTheme.colors.isInDarkTheme) {
                            // In dark theme the white plate is just the 44dp square. In light
                            // theme the 8dp added on each side makes it 60dp wide and 44dp tall.
                            Modifier
                        } else {
                            Modifier.padding(horizontal = 8.dp)
                        }
                    )
                    .size(44.dp)
            )
        }
        // The divider's 8dp top spacing belongs to the divider itself, so passing false also
        // removes that gap below the card.
        if (showDivider) {
            HorizontalDivider(
                color = NpTheme.colors.borderLight,
                modifier = Modifier
                    .sentryTag("ConclusionPartnerDiscountCard")
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )
        }
    }
}
