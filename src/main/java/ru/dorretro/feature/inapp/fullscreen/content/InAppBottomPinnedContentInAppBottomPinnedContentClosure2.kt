/*
 * Builds the scrollable-free body that sits at the bottom of a full-screen in-app banner, as a
 * composable function object whose constructor holds the banner model, the tariffs, a countdown
 * supplier and three callbacks. Each call to invoke reads these fields and emits one Column whose
 * blocks come in a fixed order, each shown or skipped by the template type, the banner name or
 * whether its content is present. Clicks leave the column only through the constructor callbacks,
 * wrapped in remembered lambdas that carry the value to report. No state is kept between calls, so
 * a new model simply recomposes the whole column.
 */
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
    /**
     * Called with the BoxScope of the parent box; everything is emitted inside the Column, so
     * Modifier.align below is the ColumnScope horizontal alignment, not a box alignment.
     */
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // The offset moves the drawn column by offsetY without changing the space it is measured
        // with, so a positive value pushes content down past the parent's lower edge rather than
        // shrinking it.
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .offset(y = this.offsetY)
        ) {
            // Content is nullable and every read below goes through it with a safe call, so a null
            // content hides only the content-driven blocks; title, text, switches (as an empty
            // list), promocode, tariff price and timer still come from uiModel directly.
            val contentModel = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.uiModel.content
            // At most one top block is drawn. For example CARDS_NUMBERS with an empty cardNumbers
            // list falls through its takeIf to null and draws nothing, the same as a null content.
            when (uiModel.templateType) {
                InAppTemplateType.REVIEWS -> {
                    // An empty list is treated like null, so REVIEWS draws nothing rather than an
                    // empty carousel.
                    val reviews = contentModel?.reviewItems?.takeIf { it.isNotEmpty() }
                    if (reviews != null) {
                        showMiniReviews(reviews)
                    }
                }
                InAppTemplateType.BENEFITS_CARDS -> {
                    val cards = contentModel?.benefitCardsItems?.takeIf { it.isNotEmpty() }
                    if (cards != null) {
                        showPointsSliders(cards)
                    }
                }
                InAppTemplateType.CARDS_NUMBERS -> {
                    val numbers = contentModel?.cardNumbers?.takeIf { it.isNotEmpty() }
                    if (numbers != null) {
                        showNumbersCards(numbers)
                    }
                }
                else -> {
                    // Other templates have no block above the title.
                }
            }
            // A null value leaves out both the line and its 16 dp top padding, so the next block
            // moves up.
            val order = uiModel.titleLeftDays
            if (order != null) {
                Title(order, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            // Both values are read once here and steer most of the branches below, including the
            // tariff price and the timer colours near the end.
            val templateType = uiModel.templateType
            val bannerName = uiModel.name
            // the first session banner shows its title below the price instead
            val isTitleBelowPrice = bannerName == BannerName.FIRST_SESSION_TYPED && templateType != InAppTemplateType.BENEFITS_LIST
            // Centred for the compact layout, from the start otherwise.
            val textAlign = if (uiModel.isCompactLayout) TextAlign.Center else TextAlign.Start
            // The outer padding is applied before the background, so it acts as a margin around
            // the accent pill, while the second padding sits inside the pill around the text;
            // swapping the order would change the pill size.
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
            // The visible title comes from buildStyledDescription(uiModel), while blankness is
            // tested on uiModel.title. Worked cases: a FIRST_SESSION_TYPED banner with REVIEWS
            // skips the title here and draws it under the fire price; with BENEFITS_LIST the flag
            // is false, so the title is drawn here and not below the price.
            if (!uiModel.title.isBlank() && !isTitleBelowPrice) {
                AnnotatedText(
                    buildStyledDescription(uiModel),
                    textAlign,
                    Modifier.fillMaxWidth(1.0f).padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            val textModel = uiModel.text
            // Uses the same alignment as the title, so both switch together between centred and
            // start-aligned.
            if (!textModel.isBlank()) {
                Description(textModel, textAlign, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            // Only the BENEFITS_LIST template reads benefitItems; for other templates the list is
            // ignored even when filled.
            if (templateType == InAppTemplateType.BENEFITS_LIST) {
                val benefits = contentModel?.benefitItems
                if (benefits != null && benefits.isNotEmpty()) {
                    InAppCustomBenefits(
                        benefits,
                        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(1.0f)
                    )
                }
            }
            // Every price, button, timer block and the second title use this alignment, so they
            // are centred whatever textAlign the title and text use.
            val priceAlignment = Alignment.CenterHorizontally
            // The first session banner always shows the fire price, with an empty string when there
            // is no price. The title follows only for templates other than BENEFITS_LIST, which
            // mirrors the skip at the title block.
            if (bannerName == BannerName.FIRST_SESSION_TYPED) {
                InAppCustomPriceFire(
                    contentModel?.price?.newPrice ?: "",
                    stringResource(R.string.inapp_text_price),
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                )
                // The gap above this title is the 8 dp spacer plus the 8 dp top padding, 16 dp in
                // all, and the text is always centred regardless of isCompactLayout.
                if (templateType != InAppTemplateType.BENEFITS_LIST) {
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
            if (templateType == InAppTemplateType.MONEY) {
                // A null content or a null profitValue still draws the block, with an empty string
                // as the value.
                InAppCustomPriceFire(
                    contentModel?.profitValue ?: "",
                    stringResource(R.string.inapp_text_money),
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                )
                Spacer(Modifier.height(8.dp))
                val upperButtonText = contentModel?.upperButtonText ?: ""
                val bottomSheetPrice = contentModel?.bottomSheet?.price
                // Worked case: button text "Buy" with a blank or null bottom-sheet price shows the
                // profit and the 8 dp spacer but no button; both strings must be non-blank.
                if (!upperButtonText.isBlank() && bottomSheetPrice != null && !bottomSheetPrice.isBlank()) {
                    val actionClick = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.onActionClick
                    // The click lambda is rebuilt only when the callback or the price changes, so
                    // NpButton receives the same instance across recompositions.
                    val onButtonClick = remember(actionClick, bottomSheetPrice) {
                        { actionClick(StatisticsInfoInput.Money(bottomSheetPrice)) }
                    }
                    // The button body is an object built from the button text, so a change of text
                    // creates a new content object for the button.
                    NpButton(
                        onClick = onButtonClick,
                        modifier = Modifier.align(priceAlignment),
                        colors = NpButtonDefaults.buttonColors(),
                        content = InAppBottomPinnedContentInAppBottomPinnedContentClosure2x1x9(upperButtonText),
                    )
                }
            }
            if (templateType == InAppTemplateType.DIARIES_CARDS) {
                // Null content or a null list becomes empty, and an empty list draws nothing for
                // this template.
                val patients = contentModel?.patients ?: emptyList()
                if (patients.isNotEmpty()) {
                    val patientClick = onPatientClick
                    // Two or more patients go to the card list, which receives both the patient
                    // callback and the diary callback; exactly one patient skips the cards and
                    // shows that patient's diaries directly.
                    if (patients.size != 1) {
                        // Any diary click reports the patient that was tapped.
                        val onDiaryClick = remember(patientClick) {
                            { patient: InAppContentPatientUiModel, _: Any -> patientClick(patient) }
                        }
                        DiaryPatientCards(
                            patients,
                            patientClick,
                            onDiaryClick,
                            contentPadding = PaddingValues(16.dp),
                        )
                    } else {
                        val inAppContentPatientUiModel = patients.first()
                        // Whatever diary is clicked, the same single patient is reported.
                        val onDiaryClick = remember(patientClick, inAppContentPatientUiModel) {
                            { _: Any -> patientClick(inAppContentPatientUiModel) }
                        }
                        // Gets the diaries of the single patient and a 16 dp padding on every
                        // side, matching the contentPadding used for the card list.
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
                contentModel?.switches ?: emptyList(),
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // The promocode field needs a promocode to show (showPromocode and non-blank text); the
            // copy click hands it to onPromocodeChange.
            if (uiModel.hasPromocode) {
                // A null promocode becomes an empty string, so the field is still drawn whenever
                // hasPromocode is true and the callback then reports an empty string.
                val promocode = uiModel.promocode.orEmpty()
                val fieldColors: PromocodeFieldColors = PromocodeFieldDefaults.colors()
                val promocodeChange = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.onPromocodeChange
                // The lambda captures the promocode, so it is rebuilt whenever that text changes.
                val onCheck = remember(promocodeChange, promocode) { { promocodeChange(promocode) } }
                PromocodeField(
                    promocode,
                    onCheck,
                    Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp).fillMaxWidth(1.0f),
                    fieldColors,
                    NpTheme.typography.subtitle2Bold,
                )
            }
            // Only the two abandoned banners and the two prolonging banners read the tariffs;
            // every other banner ignores them even when they are present.
            val listTariffs = this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.tariffs
            when (bannerName) {
                BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> {
                    // The result is nullable; when tariffs are null or no tariff is returned, no
                    // crossed price is drawn, while the timer below still follows its own check.
                    val tariffUiModel = listTariffs?.selectSimilarTariff(null, TariffInitialValue.HIGHLIGHTED)
                    if (tariffUiModel != null) {
                        val price = tariffUiModel.price
                        val currency = price.currency
                        // Both prices are formatted with the same currency symbol: first the plain
                        // amount, then the effective amount, so the two differ only in value.
                        InAppCustomPriceCrossed(
                            PayWallUtils.formatPrice(price.amount, currency.symbol),
                            PayWallUtils.formatPrice(price.effectiveAmount(), currency.symbol),
                            Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        )
                    }
                }
                BannerName.AFTER_CONSULTATION_PROLONGING, BannerName.SUBSCRIPTION_LONGER_YEAR -> {
                    if (listTariffs != null) {
                        // SUBSCRIPTION_LONGER_YEAR gets the highlight colours and
                        // AFTER_CONSULTATION_PROLONGING the default ones; the layout is the same
                        // for both.
                        val colors: InAppCustomPriceFireColors =
                            if (bannerName == BannerName.SUBSCRIPTION_LONGER_YEAR) {
                                InAppCustomPriceFireDefaults.fireColorsHighlight()
                            } else {
                                InAppCustomPriceFireDefaults.fireColorsDefault()
                            }
                        // The whole tariffs model is passed on, so choosing which tariff to show
                        // is left to showHighlightedPrice rather than done here.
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
            val timer = uiModel.timer
            // The timer shows only when the model has one. The abandoned banners use the alternative
            // colours.
            if (timer != null) {
                // The same two abandoned banners that draw the crossed price also switch the timer
                // to the alternative colours.
                val timerColors: InAppNewTimerColors = when (bannerName) {
                    BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> InAppCustomTimerDefaults.altColors()
                    else -> InAppCustomTimerDefaults.defaultColors()
                }
                // The countdown is passed as a function, not a value, so the timer can read a
                // fresh countdown itself without this column recomposing; the title comes from the
                // model's timer.
                InAppCustomTimer(
                    timer.title,
                    this@InAppBottomPinnedContentInAppBottomPinnedContentClosure2.inAppCountdown,
                    Modifier.align(priceAlignment).padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    timerColors,
                )
            }
            // A null content or a null quote becomes an empty string and is then skipped by the
            // blank check.
            val quote = contentModel?.quote ?: ""
            // The quote is drawn only for a non-blank text. Its 18 dp start padding differs from the
            // 16 dp used elsewhere.
            if (!quote.isBlank()) {
                InAppCustomQuote(
                    quote,
                    NpTheme.colors.textPrimary,
                    Modifier.padding(start = 18.dp, top = 20.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(1.0f),
                )
            }
        }
    }
}
