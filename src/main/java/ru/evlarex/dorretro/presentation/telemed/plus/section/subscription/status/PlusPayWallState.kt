/*
 * Defines the paywall's Compose-readable state: subscription, tariffs, chosen tariff, currency,
 * loading flag and promo code. It also carries the subscription section callbacks it inherits.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.subscription.status

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.SubscriptionSectionListener
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
interface PlusPayWallState : SubscriptionSectionListener {
    val userSubscription: UserSubscriptionUiModel?
    val tariffs: TariffsUiModel?
    val tariff: TariffUiModel?
    val currency: CurrencyUiModel?
    val isLoading: Boolean
    /**
     * In PlusPayWallStateImpl this is true only when currency and residency are known and nothing
     * is loading.
     */
    val isPayAvailable: Boolean
    val promoCode: PromoCodeState
}
