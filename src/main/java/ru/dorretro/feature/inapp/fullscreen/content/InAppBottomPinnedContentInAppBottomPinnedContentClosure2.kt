package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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
import ru.dorretro.core.ui.model.TariffInitialValue
import ru.dorretro.core.ui.model.TariffsUiModel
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
import ru.dorretro.feature.inapp.fullscreen.InAppLeftDays
import ru.dorretro.feature.inapp.fullscreen.InAppText
import ru.dorretro.feature.inapp.fullscreen.InAppTitle
import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatientDiaries
import ru.dorretro.feature.inapp.fullscreen.component.InAppDiaryPatients

/**
 * Body of the bottom-pinned column. It lays out, top to bottom: template block, days left, card
 * update note, title, text, benefits list, price, money button, diaries, buttons, promocode,
 * tariff price, timer and quote. Each optional block sits in its own replace group.
 */
internal class InAppBottomPinnedContentInAppBottomPinnedContentClosure2(
    val offsetY: Dp,
    val uiModel: InAppUiModel,
    val onActionClick: (link: String) -> Unit,
    val onPatientClick: (InAppContentPatientUiModel) -> Unit,
    val onPromocodeChange: (promocode: String) -> Unit,
    val tariffs: TariffsUiModel?,
    val onTimerFinished: () -> Unit
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        bxScp: BoxScope,
        cmps: Composer,
        intValue: Int
    ) {
        // Skip the whole body only when the caller reports no changed inputs and the composer
        // allows skipping; any other flag combination recomposes every child below.
        if (intValue and 0x11 == 16 && cmps.skipping) {
            cmps.skipToGroupEnd()
            return
        }
        val modifier12 = Modifier
            .fillMaxWidth(1.0f)
            .offset(y = this.offsetY)
        val columnMeasurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            cmps,
            0
        )
        val anInt2: Int = cmps.compoundKeyHash
        val compositionLocalMap = cmps.currentCompositionLocalMap
        val materializeModifier = cmps.materialize(modifier12)
        val factory = ComposeUiNode.Constructor
        // Building a UI node needs a UI applier; without one composition cannot continue.
        if (cmps.applier == null) {
            invalidApplier()
        }
        // Column node: created on first composition, reused afterwards
        cmps.startReusableNode()
        if (cmps.inserting) {
            cmps.createNode(factory)
        } else {
            cmps.useNode()
        }
        // Measure policy, locals, key hash and modifier must all be set before children are
        // emitted into this node.
        Updater<ComposeUiNode>(cmps).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmps).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val kVar = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written to the node on first insertion and again only when it
        // differs from the remembered one, so an unchanged position costs no node update.
        if (cmps.inserting || cmps.rememberedValue() != anInt2) {
            cmps.updateRememberedValue(anInt2)
            cmps.apply(anInt2, kVar)
        }
        Updater<ComposeUiNode>(cmps).set(materializeModifier, ComposeUiNode.SetModifier)
        val columnScopeInstance = ColumnScopeInstance
        val inAppContentUiModel4 = this.uiModel.content
        when (this.uiModel.inAppTemplateType) {
            InAppTemplateType.REVIEWS -> {
                cmps.startReplaceGroup(348230220)
                // An empty diaries list is treated like null, so REVIEWS draws nothing rather than
                // an empty carousel.
                val uid230 = inAppContentUiModel4?.diaries?.takeIf { it.isNotEmpty() }
                if (uid230 != null) {
                    InAppReviews(
                        uid230,
                        null,
                        cmps,
                        0
                    )
                }
                cmps.endReplaceGroup()
            }
            InAppTemplateType.BENEFITS_CARDS -> {
                cmps.startReplaceGroup(348518892)
                val npzList2 = inAppContentUiModel4?.benefitsCards?.takeIf { it.isNotEmpty() }
                if (npzList2 != null) {
                    InAppBenefitsCards(
                        npzList2,
                        null,
                        cmps,
                        0
                    )
                }
                cmps.endReplaceGroup()
            }
            InAppTemplateType.CARDS_NUMBERS -> {
                cmps.startReplaceGroup(348836704)
                val wer230 = inAppContentUiModel4?.maintained?.takeIf { it.isNotEmpty() }
                if (wer230 != null) {
                    InAppCardsNumbers(
                        wer230,
                        null,
                        null,
                        cmps,
                        0
                    )
                }
                cmps.endReplaceGroup()
            }
            else -> {
                // Each when branch opens its own replace group, including this empty one, so
                // switching template type replaces the slot content instead of reusing mismatched
                // slots.
                cmps.startReplaceGroup(1258187309)
                cmps.endReplaceGroup()
            }
        }
        cmps.startReplaceGroup(1258189186)
        val order = this.uiModel.titleLeftDays
        if (order != null) {
            // The days value is converted with toInt, so any fraction is dropped; for example 2.9
            // becomes 2.
            val txt16 = order.toInt()
            InAppLeftDays(
                txt16,
                48,
                cmps,
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
        }
        cmps.endReplaceGroup()
        val valueBANNERS_FIRST_SESSION_TYPED = BannerName.FIRST_SESSION_TYPED
        val bansInAppTemplateType = this.uiModel.inAppTemplateType
        val bannerName = this.uiModel.name
        // the first session banner shows its title below the price instead
        val dp04 = bannerName == valueBANNERS_FIRST_SESSION_TYPED && bansInAppTemplateType != InAppTemplateType.BENEFITS_LIST
        cmps.startReplaceGroup(1258202994)
        if (bannerName == BannerName.CARD_UPDATE) {
            val patchCard = stringResource(
                cmps,
                R.string.inapp_text_card_update
            )
            val bansLong10 = Color.e
            val typoBodySmallBold = NpTheme.typography(cmps).bodySmallBold
            Text(
                patchCard,
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .background(
                        NpTheme.colors(cmps).cardUpdateBackground,
                        RoundedCornerShape(20)
                    ).padding(
                        horizontal = 16.dp,
                        vertical = 10.dp
                    ),
                bansLong10,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typoBodySmallBold,
                cmps,
                384,
                0,
                65528
            )
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258220941)
        val bansString4 = this.uiModel.title
        val z5 = bansString4.isBlank()
        // A blank title is skipped. For the first session banner the title is also skipped here,
        // because it appears below the fire price further down, except for BENEFITS_LIST.
        if (!z5 && !dp04) {
            val bansAnnotatedString6 =
                inAppTitleText(
                    this.uiModel,
                    cmps
                )
            val bansInt772 = this.uiModel.spanCount
            val modifier14 = Modifier.fillMaxWidth(1.0f).padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            InAppTitle(bansInt772, 384, cmps, modifier14, bansAnnotatedString6)
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258233663)
        val textModel = this.uiModel.text
        val z7 = textModel.isBlank()
        if (!z7) {
            val bansInt773 = this.uiModel.spanCount
            val modifier15 = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            InAppText(bansInt773, 384, cmps, modifier15, textModel)
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258243164)
        if (bansInAppTemplateType == InAppTemplateType.BENEFITS_LIST) {
            val zLsu = inAppContentUiModel4?.cards
            // The cards list is read twice. Both the null check and the emptiness check must pass
            // before the benefits block is shown.
            if (zLsu != null && !zLsu.isEmpty()) {
                val htmlModel = inAppContentUiModel4?.cards ?: emptyList()
                val modifier17 = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                ).fillMaxWidth(1.0f)
                InAppCustomBenefits(htmlModel, modifier17, cmps, 48)
            }
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258259078)
        val priceAlignment = Alignment.CenterHorizontally
        // The first session banner always shows the fire price, with an empty string when
        // priceValue is null. The title follows only for templates other than BENEFITS_LIST, which
        // mirrors the skip at the title block.
        if (bannerName == valueBANNERS_FIRST_SESSION_TYPED) {
            val anInt539 = inAppContentUiModel4?.priceValue ?: ""
            val apiPrice4 = stringResource(
                cmps,
                R.string.inapp_text_price
            )
            val modifier18 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
            InAppCustomPriceFire(
                anInt539,
                apiPrice4,
                modifier18.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                ),
                null,
                cmps,
                0,
                8
            )
            if (bansInAppTemplateType != InAppTemplateType.BENEFITS_LIST) {
                // The 8 dp spacer plus 8 dp top padding gives 16 dp between the price and the
                // centred title.
                Spacer(cmps, Modifier.height(8.dp))
                val bansAnnotatedString7 =
                    inAppTitleText(
                        this.uiModel,
                        cmps
                    )
                val typoSubtitle3 = NpTheme.typography(cmps).subtitle3
                val modifier19 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
                Text(
                    bansAnnotatedString7,
                    modifier19.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    typoSubtitle3,
                    cmps,
                    0,
                    0,
                    130556
                )
            }
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258292529)
        val bansInAppTemplateType2 = InAppTemplateType.MONEY
        // Composer.Empty marks a slot that has never been written; the remember blocks below
        // compare against it by identity to build their lambda on the first pass.
        val priceValue = Composer.Empty
        // The MONEY template shows its price with the money label. A button follows only when both
        // the button text and the bottom sheet link are non-blank.
        if (bansInAppTemplateType == bansInAppTemplateType2) {
            val anInt539 = inAppContentUiModel4?.priceValue ?: ""
            val apiPrice4 = stringResource(
                cmps,
                R.string.inapp_text_money
            )
            val modifier18 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
            InAppCustomPriceFire(
                anInt539,
                apiPrice4,
                modifier18.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                ),
                null,
                cmps,
                0,
                8
            )
            Spacer(cmps, Modifier.height(8.dp))
            val bansString5 = inAppContentUiModel4?.buttonText ?: ""
            val beansAst32 = inAppContentUiModel4?.bottomSheet?.link
            val z9 = !bansString5.isBlank()
            if (z9 && beansAst32 != null && !beansAst32.isBlank()) {
                val lineModifier6 = NpButtonDefaults.buttonColors(
                    0L,
                    0L,
                    0L,
                    0L,
                    cmps,
                    63
                )
                val modifier20 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
                cmps.startReplaceGroup(-1633490746)
                val bansString6 = this.onActionClick
                // Both the callback and the link are keys, so a new link yields a new lambda that
                // opens that link.
                val z10 = cmps.changed(bansString6) or cmps.changed(beansAst32)
                var data = cmps.rememberedValue()
                // The click lambda is rebuilt only when the callback or the link changes, so
                // NpButton receives the same instance across recompositions. On first composition
                // the Empty check builds it.
                if (z10 || data === priceValue) {
                    data = { bansString6(beansAst32) }
                    cmps.updateRememberedValue(data)
                }
                // The cast holds because this slot only ever stores the lambda written just above.
                val onButtonClick = data as () -> Unit
                cmps.endReplaceGroup()
                NpButton(
                    onButtonClick,
                    modifier20,
                    false,
                    false,
                    null,
                    lineModifier6,
                    null,
                    null,
                    null,
                    rememberComposableLambda(
                        -1530953197,
                        true,
                        InAppBottomPinnedContentInAppBottomPinnedContentClosure2x1x9(bansString5),
                        cmps
                    ),
                    cmps,
                    0,
                    988
                )
            }
        }
        cmps.endReplaceGroup()
        cmps.startReplaceGroup(1258336870)
        if (bansInAppTemplateType == InAppTemplateType.DIARIES_CARDS) {
            val patients = inAppContentUiModel4?.patients ?: emptyList()
            val len14 = patients.size
            // With no patients nothing is drawn. Exactly one patient shows that patient's diaries
            // directly, and two or more show the patient list.
            if (len14 != 0) {
                val tier2 = onPatientClick
                if (len14 != 1) {
                    cmps.startReplaceGroup(354335980)
                    cmps.startReplaceGroup(5004770)
                    val iLeAntlr11 = cmps.changed(tier2)
                    var data = cmps.rememberedValue()
                    if (iLeAntlr11 || data === priceValue) {
                        // The index argument is ignored; any click reports the patient that was
                        // tapped.
                        data = { patient: InAppContentPatientUiModel, _: Int -> tier2(patient) }
                        cmps.updateRememberedValue(data)
                    }
                    val data11 = data as Function2<InAppContentPatientUiModel, Int, Unit>
                    cmps.endReplaceGroup()
                    val paysAST100 = PaddingValues(16.dp)
                    InAppDiaryPatients(
                        patients,
                        tier2,
                        data11,
                        null,
                        paysAST100,
                        cmps,
                        24576,
                        8
                    )
                    cmps.endReplaceGroup()
                } else {
                    cmps.startReplaceGroup(353935522)
                    val inAppContentPatientUiModel = patients.first()
                    val diary4 = inAppContentPatientUiModel.diary
                    val modifier = Modifier.padding(16.dp)
                    cmps.startReplaceGroup(-1633490746)
                    // The patient is part of the key, so replacing the single patient rebuilds the
                    // lambda. Otherwise a click would report the previous patient.
                    val iLeAntlr12 = cmps.changed(tier2) or cmps.changed(inAppContentPatientUiModel)
                    var data12 = cmps.rememberedValue()
                    if (iLeAntlr12 || data12 === priceValue) {
                        // Whatever diary index is clicked, the same single patient is reported to
                        // onPatientClick.
                        data12 = { _: Int -> tier2(inAppContentPatientUiModel) }
                        cmps.updateRememberedValue(data12)
                    }
                    val onDiaryClick = data12 as (Int) -> Unit
                    cmps.endReplaceGroup()
                    InAppDiaryPatientDiaries(
                        diary4,
                        onDiaryClick,
                        modifier,
                        6,
                        cmps,
                        3456,
                        0
                    )
                    cmps.endReplaceGroup()
                }
            } else {
                cmps.startReplaceGroup(1258341933)
                cmps.endReplaceGroup()
            }
        }
        cmps.endReplaceGroup()
        // Buttons are always emitted, with an empty list when content or buttons is null.
        val bottomSheetButtons2 = inAppContentUiModel4?.buttons ?: emptyList()
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        InAppButtons(bottomSheetButtons2, modifier, cmps, 48)
        cmps.startReplaceGroup(1258376258)
        // The promocode field needs both useCode and a non-blank helpText. helpText is passed as
        // the field value and is also what onCheck hands to onPromocodeChange.
        if (this.uiModel.useCode) {
            val anInt540 = this.uiModel.helpText
            if (anInt540 != null && !anInt540.isBlank()) {
                val serialName: PromocodeFieldColors
                // The abandoned and prolonging banners use accent colours for the field; every
                // other banner uses the default colours.
                when (bannerName) {
                    BannerName.ABANDONED,
                    BannerName.ABANDONED_PAYMENT,
                    BannerName.AFTER_CONSULTATION_PROLONGING -> {
                        cmps.startReplaceGroup(355442618)
                        serialName = PromocodeFieldDefaults.accentColors(cmps)
                        cmps.endReplaceGroup()
                    }
                    else -> {
                        cmps.startReplaceGroup(355569749)
                        serialName = PromocodeFieldDefaults.colors(cmps)
                        cmps.endReplaceGroup()
                    }
                }
                val typoBodyMediumBold = NpTheme.typography(cmps).bodyMediumBold
                val modifier21 = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                ).fillMaxWidth(1.0f)
                cmps.startReplaceGroup(-1633490746)
                val promocodeChange = this.onPromocodeChange
                // The lambda captures helpText, so it is rebuilt whenever that text changes.
                // Otherwise a stale code would be sent.
                val iLeAntlr13 = cmps.changed(promocodeChange) or cmps.changed(anInt540)
                var data13 = cmps.rememberedValue()
                if (iLeAntlr13 || data13 === priceValue) {
                    data13 = { promocodeChange(anInt540) }
                    cmps.updateRememberedValue(data13)
                }
                val onCheck = data13 as () -> Unit
                cmps.endReplaceGroup()
                PromocodeField(
                    anInt540,
                    onCheck,
                    modifier21,
                    serialName,
                    typoBodyMediumBold,
                    cmps,
                    384,
                    0
                )
            }
        }
        cmps.endReplaceGroup()
        val listTariffs = this.tariffs
        when (bannerName) {
            BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> {
                cmps.startReplaceGroup(356103569)
                // The crossed price appears only when a highlighted tariff can be selected. With
                // tariffs null or no match, nothing is drawn.
                val tariffUiModel = listTariffs?.selectSimilarTariff(null, TariffInitialValue.HIGHLIGHTED)
                if (tariffUiModel != null) {
                    val price7 = tariffUiModel.price
                    val amount = price7.amount
                    val currency = price7.currency
                    val modifier22 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
                    // The first price is the full amount and the second is the effective amount,
                    // both formatted with the currency symbol.
                    InAppCustomPriceCrossed(
                        PayWallUtils.formatPrice(amount, currency.symbol),
                        PayWallUtils.formatPrice(price7.effectiveAmount(), currency.symbol),
                        modifier22.padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 16.dp
                        ),
                        0L,
                        cmps,
                        0,
                        8
                    )
                }
                cmps.endReplaceGroup()
            }
            BannerName.AFTER_CONSULTATION_PROLONGING, BannerName.SUBSCRIPTION_LONGER_YEAR -> {
                cmps.startReplaceGroup(357278562)
                // Tariff prices are drawn only when tariffs is non-null. SUBSCRIPTION_LONGER_YEAR
                // gets its own colour set.
                if (listTariffs != null) {
                    val colors: InAppCustomPriceFireColors
                    if (bannerName == BannerName.SUBSCRIPTION_LONGER_YEAR) {
                        cmps.startReplaceGroup(357490602)
                        colors = InAppCustomPriceFireDefaults.longerYearColors(cmps)
                        cmps.endReplaceGroup()
                    } else {
                        cmps.startReplaceGroup(357606666)
                        colors = InAppCustomPriceFireDefaults.colors(cmps)
                        cmps.endReplaceGroup()
                    }
                    val modifier23 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
                    InAppTariffsPriceFire(
                        listTariffs,
                        colors,
                        modifier23.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        cmps,
                        0
                    )
                }
                cmps.endReplaceGroup()
            }
            else -> {
                cmps.startReplaceGroup(1258474445)
                cmps.endReplaceGroup()
            }
        }
        cmps.startReplaceGroup(1258476630)
        val bansBannerTimer = this.uiModel.timer
        // The timer shows only when the model has one. The abandoned banners use accent colours,
        // the same as for the promocode field.
        if (bansBannerTimer != null) {
            val lineModifier11: InAppNewTimerColors
            when (bannerName) {
                BannerName.ABANDONED, BannerName.ABANDONED_PAYMENT -> {
                    cmps.startReplaceGroup(-1371869345)
                    lineModifier11 = InAppCustomTimerDefaults.accentColors(cmps)
                    cmps.endReplaceGroup()
                }
                else -> {
                    cmps.startReplaceGroup(-1371734650)
                    lineModifier11 = InAppCustomTimerDefaults.colors(cmps)
                    cmps.endReplaceGroup()
                }
            }
            val modifier26 = with(columnScopeInstance) { Modifier.align(priceAlignment) }
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            InAppCustomTimer(
                bansBannerTimer.title,
                this.onTimerFinished,
                modifier26,
                lineModifier11,
                cmps,
                0,
                0
            )
        }
        cmps.endReplaceGroup()
        val bansString8 = inAppContentUiModel4?.authorLine ?: ""
        cmps.startReplaceGroup(1258503382)
        // The quote is drawn only for a non-blank author line. Its 18 dp start padding differs
        // from the 16 dp used elsewhere.
        if (!bansString8.isBlank()) {
            val modifier28 = Modifier.padding(start = 18.dp, top = 20.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(1.0f)
            InAppCustomQuote(
                0, 384, 8, NpTheme.colors(cmps).quoteBackground, cmps, modifier28, bansString8
            )
        }
        cmps.endReplaceGroup()
        // This closes the Column node opened by startReusableNode, so every group started above
        // must be ended before this line.
        cmps.endNode()
    }
}
