/*
 * Lazy list item that shows the buy option from landingData's title and monthly price and sends
 * its click to onClick.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentClosure4x1x2(
    val landingData: ExtendedSubscriptionLandingData,
    val onClick: (Boolean) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The callback is keyed on onClick, so the same object is kept across recompositions and
        // is rebuilt only when onClick changes.
        val onBuyClick = remember(onClick) { BooleanCallback(0, onClick) }
        BuyOption(landingData.title, landingData.pricePerMonth, onBuyClick)
    }
}
