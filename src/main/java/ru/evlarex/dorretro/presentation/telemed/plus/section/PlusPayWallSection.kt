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
import ru.dorretro.core.ui.compose.component.paywall.PayWallPointingInformer
import ru.dorretro.core.ui.compose.component.paywall.PayWallSubtitle
import ru.dorretro.core.ui.compose.component.paywall.buyButtonColors
import ru.dorretro.core.ui.compose.component.paywall.buyButtonText
import ru.dorretro.core.ui.compose.component.paywall.currencySectionColor
import ru.dorretro.core.ui.compose.component.paywall.promoCodeButtonColors
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeButton

@Composable
fun PlusPayWallSection(
    state: PlusPayWallState,
    modifier: Modifier = Modifier,
) {
    // With no tariffs the section renders nothing at all, not even the bottom spacer, so callers
    // get an empty layout rather than placeholders.
    val tariffs = state.tariffs ?: return
    // Children stack top to bottom with 16dp side padding; the colors come from the tariffs'
    // target group, so one section can be themed per group.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PayWallByType(
            tariffs = tariffs,
            selectedTariffId = state.tariff?.id,
            onStateChanged = state::onTariffClick,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
            isEnabled = state.isLoading,
        )
        PayWallPointingInformer(
            modifier = Modifier.testTag("PayWallSubtitle").padding(start = 16.dp, top = 16.dp, end = 16.dp),
            tariffs = tariffs,
            selectedTariffId = state.tariff?.id,
        )
        // The currency picker appears only when payment is available; the subtitle below shrinks
        // its top gap from 16dp to 8dp to match.
        if (state.isPayAvailable) {
            PayWallCurrencySection(
                model = state.currency,
                currencyUiColor = tariffs.targetGroup.color.currencySectionColor(),
                onSectionClick = state::onSelectCurrencyClick,
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            )
        }
        PayWallSubtitle(
            modifier = Modifier.testTag("PayWallSubtitle").padding(
                start = 16.dp,
                top = if (state.isPayAvailable) 8.dp else 16.dp,
                end = 16.dp,
            ),
            tariffs = tariffs,
            selectedTariffId = state.tariff?.id,
        )
        // The buy button is disabled while the state is loading, so a purchase cannot start during
        // a pending update.
        LargeNpButton(
            text = {
                Text(text = buyButtonText(state.tariff, state.userSubscription.status))
            },
            onClick = state::onBuySubscriptionClick,
            isEnabled = !state.isLoading,
            modifier = Modifier.testTag("NPPlusButtonBuy")
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = tariffs.targetGroup.color.buyButtonColors(),
        )
        // The content size animates so the layout eases between promo code states instead of
        // jumping.
        PromoCodeButton(
            state = state.promoCode,
            onPromoCodeClick = state::onApplyPromoCode,
            onRetryClick = state::onDeletePromoCode,
            modifier = Modifier.testTag("PromoCodeButtonSection").padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
            ).animateContentSize(),
            colors = tariffs.targetGroup.color.promoCodeButtonColors(),
        )
        // Trailing 24dp gap under the promo code button.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
