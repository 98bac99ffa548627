/*
 * Draws a paywall as a vertical column of radio-style tariff cards. Each card shows a period
 * label, an optional discount badge, an achievement line, an old price, the current price and a
 * per-month price. HorizontalPayWall walks data.tariffs and works out each card's selected and
 * pre-selected flags by comparing ids, then passes clicks up as the tapped tariff.
 * HorizontalTariffItem builds one card. It takes its palette from horizontalTariffColors, picked
 * by the target group's color, and hands the same palette to PayWallTariffPriceBadge so the badge
 * matches the card. While isLoading is true, shimmer placeholders cover the price texts and the
 * layout keeps its size.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.foundation.shimmer

import ru.evlarex.domain.payments.model.AccentColorType
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.dorretro.core.compose.icons.filled.Gift16Icon
import ru.dorretro.core.compose.theme.LightAccentSecondary
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.TariffSubTypeUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

/**
 * This list holds no selection of its own. A card is drawn as selected only through
 * selectedTariffId, so the caller must update that id after onTariffClick for the highlight to
 * move. preSelectedTariffId marks a "best choice" card independently of selection. enabled,
 * allowExpand and isLoading go unchanged to every card.
 */
@Composable
fun HorizontalPayWall(
    data: TariffsUiModel,
    onTariffClick: (TariffUiModel) -> Unit,
    selectedTariffId: Int?,
    modifier: Modifier,
    preSelectedTariffId: Int? = null,
    enabled: Boolean = true,
    allowExpand: Boolean = true,
    isLoading: Boolean = false
) {
    // selectableGroup groups the radio-role children so accessibility services treat them as one
    // set of options.
    Column(
        verticalArrangement = Arrangement.spacedBy(PayWallDefaults.innerSpacing),
        modifier = modifier.selectableGroup()
    ) {
        // The order of data.tariffs sets both the display order and the index used in each test
        // tag.
        data.tariffs.forEachIndexed { index, item ->
            val isSelected = selectedTariffId != null && selectedTariffId == item.id
            val isPreSelected = preSelectedTariffId != null && preSelectedTariffId == item.id
            // The tag uses the position, not the id: the third tariff gets "TariffItem-2".
            val testTag = "TariffItem-$index"
            HorizontalTariffItem(
                tariff = item,
                targetGroup = data.targetGroup,
                isSelected = isSelected,
                isPreSelected = isPreSelected,
                allowExpand = allowExpand,
                enabled = enabled,
                onClick = { onTariffClick(item) },
                modifier = Modifier.testTag(testTag),
                isLoading = isLoading
            )
        }
    }
}

/**
 * One selectable card. The default colors take the card palette from the list-level
 * targetGroup.color, but the selected and unselected text colors come from the tariff's own
 * targetGroup.
 */
@Composable
fun HorizontalTariffItem(
    tariff: TariffUiModel,
    targetGroup: TariffsTargetGroupUiModel,
    isSelected: Boolean,
    isPreSelected: Boolean,
    allowExpand: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: HorizontalTariffColors = horizontalTariffColors(
        color = targetGroup.color,
        selectedTextColor = tariff.targetGroup.selectColor,
        unselectedTextColor = tariff.targetGroup.accentColor
    )
) {
    // One-time tariffs show their name on the left. All other tariffs show the label built by
    // PayWallUtils.priceOnMonth.
    val priceBasedOnMonth = when (tariff.subType) {
        TariffSubTypeUiModel.ONE_TIME -> tariff.name
        else -> PayWallUtils.priceOnMonth(tariff)
    }

    // Precedence matters here. A pre-selected card always shows the best_choice string, even when
    // allowExpand is false. Otherwise, with allowExpand on, the discount text is used, and
    // promo-code wording is requested only for the DEFAULT group type. Otherwise the text is
    // empty, which hides the badge below.
    val discountTitle = when {
        isPreSelected -> stringResource(id = R.string.best_choice)
        allowExpand -> PayWallUtils.tariffDiscount(
            discountFormat = targetGroup.discountFormat,
            tariff = tariff,
            showApplyPromoCode = targetGroup.type == TariffsTargetGroupType.DEFAULT
        )

        else -> ""
    }

    // Decides whether the badge shows the gift icon.
    val promoCodeApplied = tariff.price.promoCodeApplied

    // clip and background share cardCornerShape so the fill and the click ripple stay inside the
    // rounded corners. padding comes last, so it insets only the content, not the border or the
    // click area.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(HorizontalTariffDefaults.cardCornerShape)
            .background(
                color = NpTheme.colors.actionAlterInverse,
                shape = HorizontalTariffDefaults.cardCornerShape,
            )
            .border(
                width = if (isSelected) {
                    // The border grows from 1dp to 2.5dp on the selected card and uses the
                    // selected border color.
                    2.5.dp
                } else {
                    1.dp
                },
                color = colors.getBorderColor(isSelected).value,
                shape = HorizontalTariffDefaults.cardCornerShape
            )
            .selectable(
                selected = isSelected,
                enabled = enabled && !isSelected,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes this column measure after the price column. The prices keep their
        // natural width, and the label and achievement text absorb any shortage of space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = priceBasedOnMonth,
                    color = NpTheme.colors.textSpecialBase,
                    style = NpTheme.typography.captionMiddle,
                    modifier = Modifier.testTag(tag = "TextTariffPeriod")
                )

                // The badge disappears when the title is blank, for example on a card that is not
                // pre-selected while allowExpand is false.
                if (discountTitle.isNotBlank()) {
                    PayWallTariffPriceBadge(
                        title = discountTitle,
                        promoCodeApplied = promoCodeApplied,
                        isSelected = isSelected,
                        isPreSelected = isPreSelected,
                        // the preselected badge is shown without a skeleton
                        isLoading = isLoading && !isPreSelected,
                        colors = colors
                    )
                }
            }

            // Shown only when non-blank, limited to one line and ellipsized so the card height
            // stays stable.
            if (tariff.achievement.isNotBlank()) {
                val achievementTextColor by colors.getCommentContentColor(isSelected)
                Text(
                    text = tariff.achievement,
                    color = achievementTextColor,
                    style = NpTheme.typography.captionSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The struck-through old price appears only when the target group enables it. It
                // is computed with the group's discountFormat.
                if (targetGroup.showOldPrice) {
                    val baseTariffPrice =
                        PayWallUtils.baseTariffPrice(tariff, targetGroup.discountFormat)

                    Text(
                        text = baseTariffPrice,
                        color = NpTheme.colors.textBase,
                        style = NpTheme.typography.subTitleText2
                            .copy(textDecoration = TextDecoration.LineThrough),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .testTag(tag = "TextTariffBasePrice")
                            .placeholder(
                                visible = isLoading,
                                color = NpTheme.colors.skeletonBgBase,
                                shape = HorizontalTariffDefaults.cornerShape,
                                highlight = PlaceholderHighlight.shimmer(NpTheme.colors.skeletonHighlight),
                            )
                    )
                }
                // The current price is always shown, and its color switches with selection.
                Text(
                    text = PayWallUtils.basePrice(
                        price = tariff.price
                    ),
                    color = colors.getTextColor(isSelected).value,
                    style = NpTheme.typography.h3,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .testTag(tag = "TextTariffSecondaryPrice")
                        .placeholder(
                            visible = isLoading,
                            color = NpTheme.colors.skeletonBgBase,
                            shape = HorizontalTariffDefaults.cornerShape,
                            highlight = PlaceholderHighlight.shimmer(NpTheme.colors.skeletonHighlight),
                        )
                )
            }

            // One-time tariffs have no per-month line, just as their left label uses the name
            // instead of a per-month price.
            if (tariff.subType != TariffSubTypeUiModel.ONE_TIME) {
                // A discount switches the per-month chip to its alternate content and background
                // colors.
                val hasDiscount = tariff.price.hasDiscount()
                val pricePerMonthContentColor by colors.getPricePerMonthContentColor(
                    isSelected,
                    hasDiscount
                )
                val pricePerMonthBackgroundColor by colors.getPricePerMonthBackgroundColor(
                    isSelected,
                    hasDiscount
                )

                // Modifier order matters here. placeholder sits before background, so while
                // loading the shimmer covers the whole chip. background sits before padding, so
                // the tinted chip includes the 4dp by 2dp inset.
                Text(
                    text = PayWallUtils.priceOnMonthWithInvoice(
                        price = tariff.price,
                    ),
                    style = NpTheme.typography.captionSmall,
                    color = pricePerMonthContentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .testTag(tag = "TextTariffAccentPrice")
                        .placeholder(
                            visible = isLoading,
                            color = NpTheme.colors.skeletonBgBase,
                            shape = HorizontalTariffDefaults.smallCornerShape,
                            highlight = PlaceholderHighlight.shimmer(NpTheme.colors.skeletonHighlight),
                        )
                        .background(
                            shape = HorizontalTariffDefaults.smallCornerShape,
                            color = pricePerMonthBackgroundColor
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
        }
    }
}

/**
 * The badge fill is drawn with a 16dp rounded shape. Its loading placeholder uses the container
 * color itself and no highlight, so while loading the text hides behind a flat block of the
 * badge's own color.
 */
@Composable
fun PayWallTariffPriceBadge(
    title: String,
    promoCodeApplied: Boolean,
    isSelected: Boolean,
    isPreSelected: Boolean,
    isLoading: Boolean,
    colors: HorizontalTariffColors
) {
    val containerColor = colors.getBadgeBackgroundColor(
        isSelected = isSelected
    )

    Row(
        modifier = Modifier
            .testTag(tag = "TariffBadge")
            .background(
                color = containerColor.value,
                shape = RoundedCornerShape(16.dp),
            )
            .placeholder(
                visible = isLoading,
                color = containerColor.value,
                shape = HorizontalTariffDefaults.cornerShape,
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text and icon share one content color, so both follow selection together.
        val contentColor = colors.getBadgeContentColor(
            isSelected = isSelected
        )
        Text(
            text = title,
            color = contentColor.value,
            style = NpTheme.typography.captionSmall,
            maxLines = 1,
            modifier = Modifier.testTag(tag = "TextTariffBadge"),
        )
        // The gift icon needs an applied promo code and a card that is not pre-selected, so the
        // best_choice badge never carries it. contentDescription is null, so the icon is not
        // announced.
        if (promoCodeApplied && !isPreSelected) {
            Icon(
                imageVector = Gift16Icon,
                contentDescription = null,
                modifier = Modifier
                    .testTag(tag = "ImageTariffBadge")
                    .size(16.dp),
                tint = contentColor.value
            )
        }
    }
}

/**
 * Maps the group color to eighteen positional palette arguments. Because when is used as an
 * expression here, adding a value to TariffsTargetGroupColor will not compile until a branch is
 * added.
 */
@Composable
private fun horizontalTariffColors(
    color: TariffsTargetGroupColor,
    selectedTextColor: AccentColorType,
    unselectedTextColor: AccentColorType
): HorizontalTariffColors = when (color) {
    TariffsTargetGroupColor.ORANGE -> {
        // The text colors come from the tariff's own target group, so they can differ from the
        // accent that color selects.
        val selectedText = selectedTextColor.accentColor()
        val unselectedText = unselectedTextColor.accentColor()

        // In night mode the first argument becomes skeletonBgBase instead of Color.Unspecified,
        // and the third and fifteenth become bgAccentSecondary instead of
        // Color.LightAccentSecondary. The other arguments do not depend on the theme mode.
        DefaultHorizontalTariffColors(
            if (NpTheme.colors.isNightMode) NpTheme.colors.skeletonBgBase else Color.Unspecified,
            NpTheme.colors.accentOrange,
            if (NpTheme.colors.isNightMode) NpTheme.colors.bgAccentSecondary else Color.LightAccentSecondary,
            NpTheme.colors.accentOrange,
            NpTheme.colors.textOnAccent,
            Color.White,
            NpTheme.colors.accentOrangeSecondary,
            NpTheme.colors.textBase,
            unselectedText,
            selectedText,
            Color.Transparent,
            Color.Transparent,
            NpTheme.colors.textBase,
            NpTheme.colors.accentOrangeSecondary,
            if (NpTheme.colors.isNightMode) NpTheme.colors.bgAccentSecondary else Color.LightAccentSecondary,
            NpTheme.colors.accentOrange,
            NpTheme.colors.textOnAccent,
            Color.White,
        )
    }

    TariffsTargetGroupColor.PURPLE -> {
        val selectedText = selectedTextColor.accentColor()
        val unselectedText = unselectedTextColor.accentColor()

        // This branch has the same layout as ORANGE with accentPurple in place of accentOrange. It
        // also uses accentPurple in the seventh and fourteenth slots, where ORANGE uses
        // accentOrangeSecondary.
        DefaultHorizontalTariffColors(
            if (NpTheme.colors.isNightMode) NpTheme.colors.skeletonBgBase else Color.Unspecified,
            NpTheme.colors.accentPurple,
            if (NpTheme.colors.isNightMode) NpTheme.colors.bgAccentSecondary else Color.LightAccentSecondary,
            NpTheme.colors.accentPurple,
            NpTheme.colors.textOnAccent,
            Color.White,
            NpTheme.colors.accentPurple,
            NpTheme.colors.textBase,
            unselectedText,
            selectedText,
            Color.Transparent,
            Color.Transparent,
            NpTheme.colors.textBase,
            NpTheme.colors.accentPurple,
            if (NpTheme.colors.isNightMode) NpTheme.colors.bgAccentSecondary else Color.LightAccentSecondary,
            NpTheme.colors.accentPurple,
            NpTheme.colors.textOnAccent,
            Color.White
        )
    }
}
