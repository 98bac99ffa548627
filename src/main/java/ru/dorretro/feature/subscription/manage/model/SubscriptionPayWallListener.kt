/*
 * Paywall callbacks: terms, applying or deleting a promo code, buying, and choosing a tariff,
 * whose variantId may be null.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable

@Immutable
interface SubscriptionPayWallListener {
    fun onTermsClicked()
    fun onApplyPromoCode()
    fun onBuySubscriptionClick()
    fun onDeletePromoCode()
    fun onTariffClick(variantId: Int?)
}
