/*
 * Renders a full-screen in-app banner whose content scrolls above a bottom-pinned block, plus the
 * building blocks such a banner can show. InAppBottomPinnedContent picks a negative bottom offset
 * from the template type and adds it to the caller's content padding. It wraps the layout in a
 * reverse vertical scroll and hands the image and content slots, built as closure objects from its
 * inputs, to FullScreenBottomPinnedLayout. The other composables are stateless renderers:
 * horizontal carousels of point sliders, number cards and mini reviews, a list of locked switch
 * rows, a highlighted tariff price, and a styled title with a price template.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.core.ui.model.StatisticsInfoInput
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.data.db.booking.createAnnotatedStringBuilder
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.AppFontFamily
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.MiniReviewCard
import ru.dorretro.core.ui.compose.component.NumbersCard
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.compose.utils.plusPaddingBottom
import ru.dorretro.core.ui.inapp.InAppContentSwitchUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel
import ru.dorretro.core.ui.inapp.NumbersListItemUiModel
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel
import ru.dorretro.core.ui.model.TariffInitialValue
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.core.ui.styled.TextWithTemplatesStrategy
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFire
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireColors

/**
 * The countdown arrives as a lambda and is passed on to the content slot uncalled, so reading the
 * timer is left to that slot; the other callbacks are forwarded the same way.
 */
@Composable
fun InAppBottomPinnedContent(
    inApp: InAppUiModel,
    inAppCountdown: () -> TimerCountdown?,
    tariffs: TariffsUiModel?,
    contentPadding: PaddingValues,
    onCloseClick: () -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit,
) {
    // Some templates pull the scrollable content under the bottom pinned block
    val paddublyY = when (inApp.templateType) {
        InAppTemplateType.CARDS_NUMBERS -> (-60).dp
        InAppTemplateType.REVIEWS -> (-90).dp
        InAppTemplateType.BENEFITS_CARDS -> (-80).dp
        else -> {
            // Any other template, including a newly added enum value, gets no offset, so a new
            // overlapping template needs its own branch here.
            0.dp
        }
    }
    // With reverseScrolling the scroll position starts at the bottom edge, so the pinned block and
    // the end of the content are visible first. A null flingBehavior falls back to Compose's
    // default fling. paddublyY is also passed into the content slot, so both the outer padding and
    // the content see the same offset, e.g. -90dp for REVIEWS.
    FullScreenBottomPinnedLayout(
        modifier = Modifier
            .verticalScroll(rememberScrollState(), flingBehavior = null, reverseScrolling = true)
            .padding(contentPadding.plusPaddingBottom(paddublyY)),
        image = InAppBottomPinnedContentInAppBottomPinnedContentClosure(inApp, onCloseClick),
        content = InAppBottomPinnedContentInAppBottomPinnedContentClosure2(
            paddublyY,
            inApp,
            onStatisticsInfoClick,
            onDiaryPatientClick,
            onCopyPromocodeClick,
            tariffs,
            inAppCountdown
        ),
    )
}

@Composable
internal fun showPointsSliders(
    list: List<PointsSliderItemUiModel>,
    modifier: Modifier = Modifier
) {
    // Card width is 85% of the screen width, kept between 300 and 420 dp. A 360dp screen gives
    // 306dp, a 320dp screen gives 272 and is raised to 300, and a 600dp screen gives 510 and is
    // cut to 420.
    val fixedCardWidth = (LocalConfiguration.current.screenWidthDp * 0.85f)
        .coerceIn(300f, 420f)

    // IntrinsicSize.Min on the row combined with fillMaxHeight on each card makes every card as
    // tall as the tallest one. The padding comes after horizontalScroll, so it insets the scrolled
    // content rather than the viewport.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .horizontalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        list.forEach { item ->
            Row(
                modifier = Modifier
                    .width(fixedCardWidth.dp)
                    .fillMaxHeight()
                    .surfaceWithColors(16.dp, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon is shown only when its data is non-null. The painter from
                // previewPainter is used as the placeholder while the image loads.
                item.icon.data?.let { it ->
                    val painter = previewPainter(R.drawable.zoom_in)
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        placeholder = painter,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // A blank title or text is skipped entirely, so no empty line or extra 4dp gap
                    // appears.
                    if (item.title.isNotBlank()) {
                        Text(
                            text = item.title,
                            color = NpTheme.colors.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            style = NpTheme.typography.labelLargeStrong
                        )
                    }

                    if (item.text.isNotBlank()) {
                        Text(
                            text = item.text,
                            color = NpTheme.colors.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            style = NpTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun showNumbersCards(
    list: List<NumbersListItemUiModel>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    // Because contentPadding is applied after horizontalScroll, the first and last cards are inset
    // but the others can scroll under the padded edges.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each card has a fixed height of 110dp and a minimum width of 151.5dp. The last argument
        // is the raw float 16f taken from 16.dp.value, not a Dp.
        list.forEach { item ->
            NumbersCard(
                item.icon,
                item.title,
                item.subtitle,
                Modifier
                    .widthIn(min = 151.5.dp)
                    .height(110.dp),
                16.dp.value
            )
        }
    }
}

@Composable
internal fun showSwitchItems(
    list: List<InAppContentSwitchUiModel>,
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing, not even an empty Column that would still take the modifier's
    // space.
    if (list.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { item ->
                Box(
                    modifier = Modifier
                        .clip(RectangleShape)
                        .padding(1.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = NpTheme.colors.success200,
                                shape = RoundedCornerShape(18.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text column takes all remaining width, so the switch and spacer stay
                        // pinned to the end of the row.
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.weight(1f)) {
                            if (item.title.isNotBlank()) {
                                Text(
                                    item.title,
                                    color = NpTheme.colors.onSurface,
                                    style = NpTheme.typography.labelLargeStrong
                                )
                            }
                            if (item.description.isNotBlank()) Text(
                                item.description,
                                color = NpTheme.colors.neutral400,
                                style = NpTheme.typography.labelMedium
                            )
                        }
                        // The switch is always on and cannot be toggled
                        Switch(
                            checked = true,
                            onCheckedChange = {},
                            enabled = false,
                            colors = SwitchDefaults.colors(
                                disabledCheckedThumbColor = Color.White,
                                disabledCheckedTrackColor = NpTheme.colors.ultraviolet500,
                            )
                        )
                        // This adds 8dp after the switch on top of the row's 8dp arrangement
                        // spacing, which keeps the switch clear of the corner ribbon.
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Converting dp to sp divides by the font scale, so the ribbon text keeps the
                    // same pixel size whatever the user's font scale and still fits the fixed
                    // 68x17dp ribbon.
                    val fontSize = with(LocalDensity.current) { 9.dp.toSp() }
                    val letterSpacing = with(LocalDensity.current) { 1.dp.toSp() }

                    // Diagonal ribbon in the top end corner
                    Box(
                        modifier = Modifier
                            .size(68.dp, 17.dp)
                            .align(Alignment.TopEnd)
                            .rotate(45f)
                            .offset(x = 17.dp, y = (-9).dp)
                            .background(NpTheme.colors.primaryVariant, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(R.string.premium_product),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = fontSize,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily,
                                letterSpacing = letterSpacing
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun showHighlightedPrice(
    model: TariffsUiModel,
    colors: InAppCustomPriceFireColors,
    modifier: Modifier,
) {
    // The tariff is resolved with no current tariff and the HIGHLIGHTED initial value. If no
    // tariff is found, nothing is rendered.
    val selectSimilarTariff = model.selectSimilarTariff(
        tariff = null,
        tariffInitialValue = TariffInitialValue.HIGHLIGHTED
    )

    if (selectSimilarTariff != null) {
        val currentPrice = selectSimilarTariff.price
        // The headline shows the effective amount. The supporting text shows amountBase, or amount
        // when amountBase is null, inserted into the normal-price string.
        val oldPrice = PayWallUtils.formatPrice(
            value = currentPrice.effectiveAmount(),
            currency = currentPrice.currency.symbol,
        )
        val normalPrice = PayWallUtils.formatPrice(
            value = currentPrice.amountBase ?: (currentPrice.amount),
            currency = currentPrice.currency.symbol,
        )
        InAppCustomPriceFire(
            title = oldPrice,
            supportingText = stringResource(
                R.string.in_app_tariff_normal_price,
                normalPrice
            ),
            modifier = modifier,
            colors = colors
        )
    }
}

@Composable
internal fun showMiniReviews(
    list: List<MiniReviewsItemUiModel>,
    modifier: Modifier = Modifier,
) {
    // Same width rule as the point sliders: 85% of the screen width, kept within 300 to 420 dp.
    val fixedCardWidth = (LocalConfiguration.current.screenWidthDp * 0.85f)
        .coerceIn(300f, 420f)

    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .horizontalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each review card gets the shared fixed width and fills the row height, so all cards
        // match the tallest review.
        list.forEach { item ->
            MiniReviewCard(
                item,
                Modifier
                    .width(fixedCardWidth.dp)
                    .fillMaxHeight(),
                16.dp,
            )
        }
    }
}

/**
 * Builds a map of template values and feeds it to the styled XML parser that renders the banner
 * title. The map gets a PRICE entry only for the FIRST_SESSION_TYPED banner when content has a
 * price. Every other banner gets an empty map, so its title is parsed with no template values.
 */
@Composable
internal fun buildStyledDescription(
    model: InAppUiModel,
): AnnotatedString {
    val templates = buildMap {
        val price = model.content?.price
        if (model.name == BannerName.FIRST_SESSION_TYPED && price != null) {
            val oldPrice = price.oldPrice
            val text = oldPrice + " " + price.newPrice
            // The text begins with oldPrice, so start is always 0 and only the old price is struck
            // through. For example, old "990 ₽" and new "490 ₽" give "990 ₽ 490 ₽", and the
            // line-through covers the range 0 to 5.
            val start = text.indexOf(oldPrice)
            val end = oldPrice.length + start
            val builder = createAnnotatedStringBuilder(text)
            builder.addStyle(
                SpanStyle(fontWeight = FontWeight.Normal, textDecoration = TextDecoration.LineThrough),
                start,
                end
            )
            // The finished PRICE value keeps its own span styles when the parser substitutes it
            // into the title.
            this["PRICE"] = builder.toAnnotatedString()
        }
    }
    return rememberStyledXmlTextParser(TextWithTemplatesStrategy(templates))
        .toAnnotatedString(model.title.toStyledXmlText())
}
