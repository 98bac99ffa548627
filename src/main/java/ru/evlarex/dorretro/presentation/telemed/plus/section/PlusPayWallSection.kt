/*
 * Draws the subscription paywall as one top-aligned column: tariff picker, informer, optional
 * currency row, subtitle for the chosen tariff, buy button, promo code entry and a bottom gap.
 * Every value and callback comes from the single PlusPayWallState, and clicks go straight to its
 * methods. The selected tariff's id ties the picker, informer, subtitle and button text together.
 * The target group's color styles the currency icon, the buy button and the promo button.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status.PlusPayWallState
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.ui.compose.component.paywall.PayWallByType
import ru.dorretro.core.ui.compose.component.paywall.PayWallCurrencySection
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils.buyButtonText
import ru.dorretro.core.ui.compose.component.paywall.TariffPointingInformer
import ru.dorretro.core.ui.compose.component.paywall.buttonColors
import ru.dorretro.core.ui.compose.component.paywall.groupColor
import ru.dorretro.core.ui.compose.component.paywall.promocodeButtonColors
import ru.dorretro.core.ui.compose.component.paywall.tariffSubtitle
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeButton

@Composable
fun PlusPayWallSection(
    state: PlusPayWallState,
    modifier: Modifier = Modifier,
) {
    // With no tariffs the composable returns before emitting the Column, so nothing is drawn, not
    // even the bottom spacer.
    val tariffs = state.tariffs ?: return
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PayWallByType(
            content = tariffs,
            currentPlanId = state.tariff?.id,
            selectTariff = state::onTariffClick,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
            isLoading = state.isLoading,
        )
        // Gets the same selected id as the picker above, so both follow one choice.
        TariffPointingInformer(
            modifier = Modifier.testTag("PayWallSubtitle").padding(start = 16.dp, top = 16.dp, end = 16.dp),
            data = tariffs,
            selectedId = state.tariff?.id,
        )
        // The currency row shows only when payment is available, and hiding it also changes the
        // subtitle's top padding.
        if (state.isPayAvailable) {
            PayWallCurrencySection(
                currency = state.currency,
                iconTint = tariffs.targetGroup.color.groupColor(),
                onSelectCurrencyClick = state::onSelectCurrencyClick,
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            )
        }
        // Top padding is 8 dp after the currency row and 16 dp without it. For the index, ids [a,
        // b, c] with b selected give 1. No match gives -1, which takeIf turns into null.
        tariffSubtitle(
            modifier = Modifier.testTag("PayWallSubtitle").padding(
                start = 16.dp,
                top = if (state.isPayAvailable) 8.dp else 16.dp,
                end = 16.dp,
            ),
            data = tariffs,
            // The subtitle reads the selected tariff by its place in the list.
            index = tariffs.tariffs.indexOfFirst { it.id == state.tariff?.id }.takeIf { it >= 0 },
        )
        // Disabled while loading. The label comes from the selected tariff and the current
        // subscription status, either of which may be null.
        LargeNpButton(
            onClick = state::onBuySubscriptionClick,
            enabled = !state.isLoading,
            modifier = Modifier.testTag("NPPlusButtonBuy")
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = tariffs.targetGroup.color.buttonColors(),
        ) {
            Text(text = buyButtonText(state.tariff, state.userSubscription?.subscription?.status))
        }
        // animateContentSize smooths the height change as the promo block's content changes.
        PromoCodeButton(
            state = state.promoCode,
            onApply = state::onApplyPromoCode,
            onDeletePromoCode = state::onDeletePromoCode,
            modifier = Modifier.testTag("PromoCodeButtonSection").padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
            ).animateContentSize(),
            colors = tariffs.targetGroup.color.promocodeButtonColors(),
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
