/*
 * Renders the full-screen no-surcharge in-app offer and the tariff cards it is built from.
 * NoSurchargeInAppContent passes two slot objects built from the in-app model into a scrolling,
 * bottom-pinned layout. FullTariffCard and CompactTariffCard each wrap CardWithLabels with an
 * accent-coloured border and a pill at the top right. Both send their price texts, formatted
 * through PayWallUtils, to TariffPriceRow. Only FullTariffCard adds a benefits list through
 * BenefitsList, below a divider. The only state kept here is the scroll state remembered for the
 * screen.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.check_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.card.CardWithLabels
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.inapp.InAppContentTariffUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.evlarex.dorretro.R

@Composable
fun NoSurchargeInAppContent(
    inApp: InAppUiModel,
    onCloseClick: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes before padding, so contentPadding sits inside the scrolling area and
    // moves with the content. The image slot gets both inApp and onCloseClick, while the content
    // slot gets only inApp.
    FullScreenBottomPinnedLayout(
        modifier = modifier
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true
            )
            .padding(contentPadding),
        image = NoSurchargeInAppContentNoSurchargeInAppContentClosure(inApp, onCloseClick),
        content = NoSurchargeInAppContentNoSurchargeInAppContentClosure2(inApp)
    )
}

/**
 * This variant has a 2dp border and a discount pill. priceColor follows accentColor unless it is
 * given, and priceOldColor defaults to the theme's primary text colour.
 */
@Composable
fun FullTariffCard(
    tariff: InAppContentTariffUiModel,
    accentColor: Color,
    modifier: Modifier,
    priceColor: Color = accentColor,
    priceOldColor: Color = NpTheme.colors.textPrimaryColor
) {
    CardWithLabels(
        border = BorderStroke(width = 2.dp, color = accentColor),
        shape = RoundedCornerShape(size = 16.dp),
        modifier = modifier,
        topRightLabel = {
            val tariffPrice = tariff.price
            // The discount shown depends on which discount applies to this price
            val discount = if (tariffPrice.promoCodeApplied) {
                // An applied promo code takes priority: its discount is shown and discountPercent
                // is ignored even if it is also present (as PayWallUtils.discountTextFor chooses).
                tariffPrice.discountPercentWithPromoCode
            } else {
                // Without a promo code only discountPercent is read. If the chosen value is null,
                // the pill text falls back to an empty string but its background and padding are
                // still drawn.
                tariffPrice.discountPercent
            }
            val discountText = discount?.let { stringResource(R.string.inapp_no_surcharge_discount, it) }
            Text(
                text = discountText ?: "",
                color = Color.White,
                style = NpTheme.typography.label12md,
                modifier = Modifier
                    .background(color = accentColor, shape = RoundedCornerShape(size = 16.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    ) {
        Column {
            val tariffPrice = tariff.price
            // TariffPriceRow draws its priceOld argument first, here the period text, in
            // priceOldColor. Below it comes the subtitle built from amount and currency symbol,
            // and the formatted price sits on the right in priceColor.
            TariffPriceRow(
                price = PayWallUtils.formatSubtitle(tariffPrice.amount, tariffPrice.currency.symbol),
                tariffTitle = PayWallUtils.formatPrice(tariff.price, false),
                priceOld = PayWallUtils.formatPeriod(tariff.interval, tariff.period, false),
                textColor = priceColor,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                priceOldColor = priceOldColor
            )

            val benefits = tariff.benefits
            // The divider and list appear only together, so a tariff with no benefits ends at the
            // price row with no stray divider.
            if (benefits.isNotEmpty()) {
                HorizontalDivider(color = NpTheme.colors.dividerColor)
                BenefitsList(
                    benefits = benefits,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)
                )
            }
        }
    }
}

/**
 * This variant has a 1dp border and a fixed button-text pill instead of a discount. It shows no
 * benefits and uses 22dp vertical padding, so its height comes from the price row alone.
 */
@Composable
fun CompactTariffCard(
    tariff: InAppContentTariffUiModel,
    accentColor: Color,
    modifier: Modifier,
    priceColor: Color
) {
    CardWithLabels(
        border = BorderStroke(width = 1.dp, color = accentColor),
        shape = RoundedCornerShape(size = 16.dp),
        modifier = modifier,
        topRightLabel = {
            Text(
                text = stringResource(R.string.inapp_no_surcharge_button),
                color = Color.White,
                style = NpTheme.typography.label12md,
                modifier = Modifier
                    .background(color = accentColor, shape = RoundedCornerShape(size = 16.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    ) {
        // An empty price is blank, so TariffPriceRow skips that line and shows only the period and
        // the price. The period text is drawn in priceColor as well.
        TariffPriceRow(
            price = "",
            tariffTitle = PayWallUtils.formatPrice(tariff.price, false),
            priceOld = PayWallUtils.formatPeriod(tariff.interval, tariff.period, true),
            textColor = priceColor,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 22.dp),
            priceOldColor = priceColor
        )
    }
}

/**
 * One row is drawn per string, in list order, with 6dp between rows.
 */
@Composable
fun BenefitsList(
    benefits: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        benefits.forEach { benefit ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The check icon is decorative, so contentDescription is null and the text beside
                // it carries the meaning for accessibility services.
                Icon(
                    imageVector = check_24,
                    contentDescription = null,
                    tint = NpTheme.colors.textLinkColor,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = benefit,
                    color = NpTheme.colors.textPrimaryColor,
                    style = NpTheme.typography.body14md
                )
            }
        }
    }
}

/**
 * A left column holds up to two optional lines, and tariffTitle sits on the right of the row.
 */
@Composable
fun TariffPriceRow(
    price: String,
    tariffTitle: String,
    priceOld: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    priceOldColor: Color
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(weight = 1f, fill = true)
        ) {
            // Empty or whitespace-only strings produce no Text, so the 4dp spacing is not reserved
            // for a missing line.
            if (priceOld.isNotBlank()) {
                Text(
                    text = priceOld,
                    style = NpTheme.typography.text25md,
                    color = priceOldColor
                )
            }
            if (price.isNotBlank()) {
                Text(
                    text = price,
                    style = NpTheme.typography.body14md,
                    color = NpTheme.colors.textPrimaryColor
                )
            }
        }

        // The style is picked by exact colour equality. If FullTariffCard keeps its default
        // priceColor and accentColor equals brandColor, h8md is used, and any other colour gets
        // head12md.
        Text(
            text = tariffTitle,
            style = if (textColor == NpTheme.colors.brandColor) {
                NpTheme.typography.h8md
            } else {
                NpTheme.typography.head12md
            },
            color = textColor
        )
    }
}
