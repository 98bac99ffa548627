/*
 * Renders a row of tariff cards for a paywall, each card showing a title, an optional
 * struck-through old price, a main price and, for recurring tariffs, a highlighted accent price,
 * with an optional badge overlapping its top edge. TariffsList owns the state shared by the row
 * and passes it down through TariffItem to TariffCardContent and TariffBadge. Price texts report
 * layout overflow upward through callbacks, and the list then switches every card to compact
 * formatting. Colors come from a VerticalTariffColors instance built from the target group, and a
 * loading flag swaps price and badge texts for shimmer placeholders.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.foundation.shimmer
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.dorretro.core.compose.icons.filled.GiftIcon16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.evlarex.dorretro.R

/**
 * Lays out one card per tariff in a single row with equal widths and a common height. When any
 * card's price text overflows, every card in the row switches to compact price formatting.
 */
@Composable
public fun TariffsList(
    data: TariffsUiModel,
    onTariffClick: (TariffUiModel) -> Unit,
    selectedId: Int?,
    modifier: Modifier,
    scrollIndex: Int? = null,
    isEnabled: Boolean = true,
    showDiscount: Boolean = true,
    isLoading: Boolean = false
) {
    // IntrinsicSize.Min gives the row the height of its tallest card, and the cards' fillMaxHeight
    // stretches shorter cards to match it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(PayWallDefaults.spacing),
        verticalAlignment = Alignment.Top
    ) {
        // Compact flags are shared by all cards and are keyed on data, so a new tariff set starts
        // non-compact again; the callbacks only ever set them to true, so within one data set they
        // never switch back.
        var isSecondaryPriceCompact by rememberSaveable(data) { mutableStateOf(false) }
        var isAccentPriceCompact by rememberSaveable(data) { mutableStateOf(false) }
        // If even one tariff has a non-blank achievement, every card draws the header band, which
        // keeps the titles and prices of all cards on the same line; a card with a blank
        // achievement then shows an empty band.
        val showTitle = remember(data) {
            data.tariffs.any { it.achievement.isNotBlank() }
        }

        data.tariffs.forEachIndexed { index, tariff ->
            val isSelected = selectedId == tariff.id
            // A card is marked recommended only when scrollIndex equals the tariff's id; with the
            // default null, no card is recommended.
            val isRecommended = scrollIndex == tariff.id
            // weight(1f, true) splits the row width equally among the cards after the spacedBy
            // gaps.
            TariffItem(
                model = tariff,
                targetGroup = data.targetGroup,
                isSelected = isSelected,
                isRecommended = isRecommended,
                showDiscount = showDiscount,
                showTitle = showTitle,
                isEnabled = isEnabled,
                isLoading = isLoading,
                onClick = { onTariffClick(tariff) },
                isAccentPriceCompact = isAccentPriceCompact,
                isSecondaryPriceCompact = isSecondaryPriceCompact,
                onAccentPriceCompactChange = { isAccentPriceCompact = it },
                onSecondaryPriceCompactChange = { isSecondaryPriceCompact = it },
                modifier = Modifier
                    .testTag("TariffItem-$index")
                    .weight(1f, true),
                cardModifier = Modifier.fillMaxHeight()
            )
        }
    }
}

/**
 * Stacks the card and its optional badge in a box aligned to top center. The card is drawn first,
 * so the badge paints over the card's top edge. By default the card and border colors come from
 * the list's target group, while the text colors come from the tariff's own target group.
 */
@Composable
public fun TariffItem(
    model: TariffUiModel,
    targetGroup: TariffsTargetGroupUiModel,
    isSelected: Boolean,
    isRecommended: Boolean,
    showDiscount: Boolean,
    showTitle: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    isAccentPriceCompact: Boolean,
    isSecondaryPriceCompact: Boolean,
    onAccentPriceCompactChange: (Boolean) -> Unit,
    onSecondaryPriceCompactChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    cardModifier: Modifier,
    colors: VerticalTariffColors = VerticalTariffDefaults.colors(
        color = targetGroup.color,
        selectedTextColor = model.targetGroup.selectColor,
        unselectedTextColor = model.targetGroup.accentColor,
    )
) {
    Box(
        modifier = modifier.testTag("TariffItem"),
        contentAlignment = Alignment.TopCenter
    ) {
        // The card's 11dp top padding leaves room above its border, so the badge in the same box
        // overlaps the edge rather than the content.
        TariffCardContent(
            model = model,
            targetGroup = targetGroup,
            isSelected = isSelected,
            isSecondaryPriceCompact = isSecondaryPriceCompact,
            isAccentPriceCompact = isAccentPriceCompact,
            isEnabled = isEnabled,
            isLoading = isLoading,
            showTitle = showTitle,
            onClick = onClick,
            onAccentPriceCompactChange = onAccentPriceCompactChange,
            onSecondaryPriceCompactChange = onSecondaryPriceCompactChange,
            colors = colors,
            modifier = cardModifier,
        )

        // Recommended takes precedence over the discount text; for example, a recommended card
        // with showDiscount true still shows the recommended label, and with neither flag set the
        // badge is skipped.
        val promoText = when {
            isRecommended -> stringResource(R.string.paywall_recommended)
            showDiscount -> PayWallUtils.discountText(
                targetGroup.discountFormat,
                model,
                targetGroup.type == TariffsTargetGroupType.DEFAULT
            )
            else -> ""
        }

        // A blank result from discountText also hides the badge, not only the else branch.
        if (promoText.isNotBlank()) {
            TariffBadge(
                text = promoText,
                showGift = model.price.promoCodeApplied,
                isSelected = isSelected,
                isRecommended = isRecommended,
                isLoading = isLoading && !isRecommended,
                colors = colors
            )
        }
    }
}

/**
 * Draws the card body from top to bottom: header, period title, old price, main price and accent
 * price. Overflowing price texts report through the compact callbacks, so the next composition can
 * format them more tightly.
 */
@Composable
public fun TariffCardContent(
    model: TariffUiModel,
    targetGroup: TariffsTargetGroupUiModel,
    isSelected: Boolean,
    isSecondaryPriceCompact: Boolean,
    isAccentPriceCompact: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    showTitle: Boolean,
    onClick: () -> Unit,
    onAccentPriceCompactChange: (Boolean) -> Unit,
    onSecondaryPriceCompactChange: (Boolean) -> Unit,
    colors: VerticalTariffColors,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. Top padding comes before clip, so the gap stays outside the
    // card. Clip comes before clickable, so the ripple stays inside the rounded corners. The
    // bottom padding comes last, so it sits inside the clickable area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 11.dp)
            .clip(VerticalTariffDefaults.largeCornerShape)
            .background(
                color = NpTheme.colors.background,
                shape = VerticalTariffDefaults.largeCornerShape
            )
            .border(
                width = if (isSelected) 2.5.dp else 1.dp,
                color = colors.borderColor(isSelected).value,
                shape = VerticalTariffDefaults.largeCornerShape
            )
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(bottom = 10.dp),
        verticalArrangement = LastItemInTheBottomArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header background spans the full card width, and its 14dp top padding places the
        // text below the rounded corner.
        if (showTitle) {
            Text(
                text = model.achievement,
                color = colors.headerTextColor(isSelected).value,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.small,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.headerBackgroundColor(isSelected).value)
                    .padding(start = 8.dp, top = 14.dp, end = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The spacer after the header is 8dp and the spacer without a header is 13dp, so the
            // title keeps a similar offset from the card's top whether or not a header is shown.
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(13.dp))
        }

        // One-time tariffs show their name; every other subtype shows a period title derived from
        // the model.
        val title = if (model.subType == TariffSubTypeUiModel.ONE_TIME) {
            model.name
        } else {
            PayWallUtils.periodTitle(model)
        }

        Text(
            text = title,
            color = NpTheme.colors.onBackground,
            style = NpTheme.typography.text,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .testTag("TextTariffPeriod")
                .padding(horizontal = 8.dp),
        )

        Spacer(modifier = Modifier.height(10.dp))

        val priceGroup = PayWallUtils.basePrice(
            model,
            targetGroup.discountFormat
        )

        // A recurring tariff shows the old-price line even when it is blank, so its vertical space
        // stays reserved; a one-time tariff with a blank base price drops the line. Nothing is
        // shown when showOldPrice is false.
        if (targetGroup.showOldPrice && (model.subType != TariffSubTypeUiModel.ONE_TIME || priceGroup.isNotBlank())) {
            // On overflow this text sets the accent compact flag, not a flag of its own.
            Text(
                text = priceGroup,
                style = NpTheme.typography.captionSmall.copy(textDecoration = TextDecoration.LineThrough),
                color = NpTheme.colors.textSecondary,
                modifier = Modifier
                    .testTag("TextTariffBasePrice")
                    .padding(horizontal = 8.dp)
                    .placeholder(
                        visible = isLoading,
                        color = NpTheme.colors.placeholderColor,
                        shape = VerticalTariffDefaults.smallCornerShape,
                        highlight = PlaceholderHighlight.shimmer(NpTheme.colors.placeholderShimmer)
                    ),
                onTextLayout = { if (it.hasVisualOverflow) onAccentPriceCompactChange(true) },
            )
        }

        // The compact flag chosen by the list is passed on to secondaryPrice. If this text
        // overflows, it raises the shared secondary flag, and all cards recompose with the compact
        // variant.
        Text(
            text = PayWallUtils.secondaryPrice(
                model.price,
                isSecondaryPriceCompact,
                0
            ),
            color = colors.secondaryPriceColor(isSelected).value,
            style = NpTheme.typography.h2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .testTag("TextTariffSecondaryPrice")
                .padding(horizontal = 8.dp)
                .placeholder(
                    visible = isLoading,
                    color = NpTheme.colors.placeholderColor,
                    shape = VerticalTariffDefaults.smallCornerShape,
                    highlight = PlaceholderHighlight.shimmer(NpTheme.colors.placeholderShimmer)
                ),
            onTextLayout = { if (it.hasVisualOverflow) onSecondaryPriceCompactChange(true) },
        )

        // The accent price exists only for non-one-time subtypes; a one-time card ends at the main
        // price.
        if (model.subType != TariffSubTypeUiModel.ONE_TIME) {
            Spacer(modifier = Modifier.height(8.dp))

            // The discount state selects both the text color and the pill background of the accent
            // price.
            val hasDiscount = model.price.hasDiscount()

            val accentPriceStr = PayWallUtils.accentPrice(
                model.price,
                isAccentPriceCompact
            )

            // Background comes after placeholder and before the inner padding, so the accent price
            // appears as a pill with 4dp by 2dp insets. Ellipsis truncates long text, and the
            // overflow callback still fires so the row can switch to the compact form.
            Text(
                text = accentPriceStr,
                color = colors.accentTextColor(isSelected, hasDiscount).value,
                style = NpTheme.typography.small,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .testTag("TextTariffAccentPrice")
                    .padding(horizontal = 8.dp)
                    .placeholder(
                        visible = isLoading,
                        color = NpTheme.colors.placeholderColor,
                        shape = VerticalTariffDefaults.accentCornerShape,
                        highlight = PlaceholderHighlight.shimmer(NpTheme.colors.placeholderShimmer)
                    )
                    .background(
                        color = colors.accentBackgroundColor(
                            isSelected = isSelected,
                            hasDiscount = hasDiscount
                        ).value,
                        shape = VerticalTariffDefaults.accentCornerShape
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (it.hasVisualOverflow) onAccentPriceCompactChange(true) },
            )
        }
    }
}

/**
 * Renders a single-line pill with the promo text and, when a promo code is applied, a gift icon,
 * colored by selection state.
 */
@Composable
public fun TariffBadge(
    text: String,
    showGift: Boolean,
    isSelected: Boolean,
    isRecommended: Boolean,
    isLoading: Boolean,
    colors: VerticalTariffColors
) {
    val tariffColor = colors.badgeBackgroundColor(isSelected)

    Row(
        modifier = Modifier
            .testTag("TariffBadge")
            .background(
                color = tariffColor.value,
                shape = RoundedCornerShape(16.dp)
            )
            .placeholder(
                visible = isLoading,
                color = tariffColor.value,
                shape = VerticalTariffDefaults.smallCornerShape
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = colors.badgeContentColor(isSelected)

        Text(
            text = text,
            color = textColor.value,
            maxLines = 1,
            style = NpTheme.typography.small, modifier = Modifier.testTag("TextTariffBadge")
        )
        // A recommended badge never shows the gift icon, even when a promo code is applied.
        if (showGift && !isRecommended) {
            // With a null content description, accessibility services treat the icon as
            // decorative; it is tinted with the same color as the badge text.
            Icon(
                imageVector = GiftIcon16,
                contentDescription = null,
                modifier = Modifier
                    .testTag("ImageTariffBadge")
                    .size(16.dp),
                tint = textColor.value
            )
        }
    }
}
