/*
 * Holds the test tag strings that the paywall section puts on its subtitle, buy button and promo
 * code button, so UI tests can find them.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class SubscriptionPayWallSectionTestTags {
    companion object {
        const val PAYWALL_SUBTITLE = "PayWallSubtitle"
        const val BUY_PAYWALL_BUTTON = "BtnBuyTariff"
        const val PROMO_CODE_BUTTON_SECTION = "PromoCodeButtonSection"
    }
}
