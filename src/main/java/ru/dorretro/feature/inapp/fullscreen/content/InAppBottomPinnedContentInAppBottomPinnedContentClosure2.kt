package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.PromocodeField
import ru.dorretro.core.ui.compose.component.PromocodeFieldColors
import ru.dorretro.core.ui.compose.component.PromocodeFieldDefaults
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.TariffInitialValue
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.custom.block.InAppCustomBenefits
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceCrossed
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFire
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireColors
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireDefaults
import ru.dorretro.feature.inapp.custom.block.InAppCustomQuote
import ru.dorretro.feature.inapp.custom.block.InAppCustomTimer
import ru.dorretro.feature.inapp.custom.block.InAppCustomTimerDefaults
import ru.dorretro.feature.inapp.custom.block.InAppNewTimerColors
import ru.dorretro.feature.inapp.fullscreen.AnnotatedText
import ru.dorretro.feature.inapp.fullscreen.Description
import ru.dorretro.feature.inapp.fullscreen.Title
import ru.dorretro.feature.inapp.fullscreen.component.DiaryPatientCards
import ru.dorretro.feature.inapp.fullscreen.component.Diaries

/**
 * Body of the bottom-pinned column. It lays out, top to bottom: template block, days left, card
 * update note, title, text, benefits list, price, money button, diaries, switches, promocode,
 * tariff price, timer and quote.
 */
internal class InAppBottomPinnedContentInAppBottomPinnedContentClosure2(
    val offsetY: Dp,
    val uiModel: InAppUiModel,
    val onActionClick: (StatisticsInfoInput) -> Unit,
    val onPatientClick: (InAppContentPatientUiModel) -> Unit,
    val onPromocodeChange: (promocode: String) -> Unit,
    val tariffs: TariffsUiModel?,
    val inAppCountdown: () -> TimerCountdown?
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(bxScp: BoxScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .offset(y = this.offsetY)
        ) {
            val inAppContentUiModel4 = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.uiModel.content
            when (uiModel.templateType) {
                InAppTemplateType.REVIEWS -> {
                    // An empty list is treated like null, so REVIEWS draws nothing rather than an
                    // empty carousel.
                    val reviews = inAppContentUiModel4?.reviewItems?.takeIf { it.isNotEmpty() }
                    if (reviews != null) {
                        showMiniReviews(reviews)
                    }
                }
                InAppTemplateType.BENEFITS_CARDS -> {
                    val cards = inAppContentUiModel4?.benefitCardsItems?.takeIf { it.isNotEmpty() }
                    if (cards != null) {
                        showPointsSliders(cards)
                    }
                }
                InAppTemplateType.CARDS_NUMBERS -> {
                    val numbers = inAppContentUiModel4?.cardNumbers?.takeIf { it.isNotEmpty() }
                    if (numbers != null) {
                        showNumbersCards(numbers)
                    }
                }
                else -> {
                    // Other templates have no block above the title.
                }
            }
            val order = uiModel.titleLeftDays
            if (order != null) {
                Title(order, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            val valueBANNERS_FIRST_SESSION_TYPED = BannerName.FIRST_SESSION_TYPED
            val bansInAppTemplateType = uiModel.templateType
            val bannerName = uiModel.name
            // the first session banner shows its title below the price instead
            val dp04 = bannerName == valueBANNERS_FIRST_SESSION_TYPED && bansInAppTemplateType != InAppTemplateType.BENEFITS_LIST
            // Centred for the compact layout, from the start otherwise.
            val textAlign = if (uiModel.isCompactLayout) TextAlign.Center else TextAlign.Start
            if (bannerName == BannerName.CARD_UPDATE) {
                Text(
                    stringResource(R.string.inapp_text_card_update),
                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .background(NpTheme.colors.accent, RoundedCornerShape(20))
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = Color.White,
                    style = NpTheme.typography.subtitle3Bold,
                )
            }
            // A blank title is skipped. For the first session banner the title is also skipped here,
            // because it appears below the fire price further down, except for BENEFITS_LIST.
            if (!uiModel.title.isBlank() && !dp04) {
                AnnotatedText(
                    buildStyledDescription(uiModel),
                    textAlign,
                    Modifier.fillMaxWidth(1.0f).padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            val textModel = uiModel.text
            if (!textModel.isBlank()) {
                Description(textModel, textAlign, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            if (bansInAppTemplateType == InAppTemplateType.BENEFITS_LIST) {
                val benefits = inAppContentUiModel4?.benefitItems
                if (benefits != null && benefits.isNotEmpty()) {
                    InAppCustomBenefits(
                        benefits,
                        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(1.0f)
                    )
                }
            }
            val priceAlignment = Alignment.CenterHorizontally
            // The first session banner always shows the fire price, with an empty string when there
            // is no price. The title follows only for templates other than BENEFITS_LIST, which
            // mirrors the skip at the title block.
            if (bannerName == valueBANNERS_FIRST_SESSION_TYPED) {
                InAppCustomPriceFire(
                    inAppContentUiModel4?.price?.newPrice ?: "",
                    stringResource(R.string.inapp_text_price),
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                )
                if (bansInAppTemplateType != InAppTemplateType.BENEFITS_LIST) {
                    // The 8 dp spacer plus 8 dp top padding gives 16 dp between the price and the
                    // centred title.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        buildStyledDescription(uiModel),
                        Modifier.align(priceAlignment).padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = NpTheme.typography.subtitle3Bold,
                    )
                }
            }
            // The MONEY template shows its profit with the money label. A button follows only when
            // both the button text and the price of its bottom sheet are non-blank.
            if (bansInAppTemplateType == InAppTemplateType.MONEY) {
                InAppCustomPriceFire(
                    inAppContentUiModel4?.profitValue ?: "",
                    stringResource(R.string.inapp_text_money),
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                )
                Spacer(Modifier.height(8.dp))
                val bansString5 = inAppContentUiModel4?.upperButtonText ?: ""
                val beansAst32 = inAppContentUiModel4?.bottomSheet?.price
                if (!bansString5.isBlank() && beansAst32 != null && !beansAst32.isBlank()) {
                    val bansString6 = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.onActionClick
                    // The click lambda is rebuilt only when the callback or the price changes, so
                    // NpButton receives the same instance across recompositions.
                    val onButtonClick = remember(bansString6, beansAst32) {
                        { bansString6(StatisticsInfoInput.Money(beansAst32)) }
                    }
                    NpButton(
                        onClick = onButtonClick,
                        modifier = Modifier.align(priceAlignment),
                        colors = NpButtonDefaults.buttonColors(),
                        content = InAppBottomPinnedContentInAppBottomPinnedContentClosure2x1x9(bansString5),
                    )
                }
            }
            if (bansInAppTemplateType == InAppTemplateType.DIARIES_CARDS) {
                val patients = inAppContentUiModel4?.patients ?: emptyList()
                // With no patients nothing is drawn. Exactly one patient shows that patient's diaries
                // directly, and two or more show the patient list.
                if (patients.isNotEmpty()) {
                    val tier2 = onPatientClick
                    if (patients.size != 1) {
                        // Any diary click reports the patient that was tapped.
                        val onDiaryClick = remember(tier2) {
                            { patient: InAppContentPatientUiModel, _: Any -> tier2(patient) }
                        }
                        DiaryPatientCards(
                            patients,
                            tier2,
                            onDiaryClick,
                            contentPadding = PaddingValues(16.dp),
                        )
                    } else {
                        val inAppContentPatientUiModel = patients.first()
                        // Whatever diary is clicked, the same single patient is reported.
                        val onDiaryClick = remember(tier2, inAppContentPatientUiModel) {
                            { _: Any -> tier2(inAppContentPatientUiModel) }
                        }
                        Diaries(
                            inAppContentPatientUiModel.diaries,
                            onDiaryClick,
                            Modifier.padding(16.dp),
                            6,
                        )
                    }
                }
            }
            // The switches are always emitted, with an empty list when content is null.
            showSwitchItems(
                inAppContentUiModel4?.switches ?: emptyList(),
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // The promocode field needs a promocode to show (showPromocode and non-blank text); the
            // copy click hands it to onPromocodeChange.
            if (uiModel.hasPromocode) {
                val anInt540 = uiModel.promocode.orEmpty()
                val serialName: PromocodeFieldColors = PromocodeFieldDefaults.colors()
                val promocodeChange = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.onPromocodeChange
                // The lambda captures the promocode, so it is rebuilt whenever that text changes.
                val onCheck = remember(promocodeChange, anInt540) { { promocodeChange(anInt540) } }
                PromocodeField(
                    anInt540,
                    onCheck,
                    Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp).fillMaxWidth(1.0f),
                    serialName,
                    NpTheme.typography.subtitle2Bold,
                )
            }
            val listTariffs = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.tariffs
            when (bannerName) {
                BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> {
                    // The crossed price appears only when a highlighted tariff can be selected. With
                    // tariffs null or no match, nothing is drawn.
                    val tariffUiModel = listTariffs?.selectSimilarTariff(null, TariffInitialValue.HIGHLIGHTED)
                    if (tariffUiModel != null) {
                        val price7 = tariffUiModel.price
                        val currency = price7.currency
                        // The first price is the full amount and the second is the effective amount,
                        // both formatted with the currency symbol.
                        InAppCustomPriceCrossed(
                            PayWallUtils.formatPrice(price7.amount, currency.symbol),
                            PayWallUtils.formatPrice(price7.effectiveAmount(), currency.symbol),
                            Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        )
                    }
                }
                BannerName.AFTER_CONSULTATION_PROLONGING, BannerName.SUBSCRIPTION_LONGER_YEAR -> {
                    // Tariff prices are drawn only when tariffs is non-null. SUBSCRIPTION_LONGER_YEAR
                    // gets its own colour set.
                    if (listTariffs != null) {
                        val colors: InAppCustomPriceFireColors =
                            if (bannerName == BannerName.SUBSCRIPTION_LONGER_YEAR) {
                                InAppCustomPriceFireDefaults.fireColorsHighlight()
                            } else {
                                InAppCustomPriceFireDefaults.fireColorsDefault()
                            }
                        showHighlightedPrice(
                            listTariffs,
                            colors,
                            Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        )
                    }
                }
                else -> {
                    // Other banners show no tariff price.
                }
            }
            val bansBannerTimer = uiModel.timer
            // The timer shows only when the model has one. The abandoned banners use the alternative
            // colours.
            if (bansBannerTimer != null) {
                val lineModifier11: InAppNewTimerColors = when (bannerName) {
                    BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> InAppCustomTimerDefaults.altColors()
                    else -> InAppCustomTimerDefaults.defaultColors()
                }
                InAppCustomTimer(
                    bansBannerTimer.title,
                    this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.inAppCountdown,
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    lineModifier11,
                )
            }
            val bansString8 = inAppContentUiModel4?.quote ?: ""
            // The quote is drawn only for a non-blank text. Its 18 dp start padding differs from the
            // 16 dp used elsewhere.
            if (!bansString8.isBlank()) {
                InAppCustomQuote(
                    bansString8,
                    NpTheme.colors.textPrimary,
                    Modifier.padding(start = 18.dp, top = 20.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(1.0f),
                )
            }
        }
    }
}
