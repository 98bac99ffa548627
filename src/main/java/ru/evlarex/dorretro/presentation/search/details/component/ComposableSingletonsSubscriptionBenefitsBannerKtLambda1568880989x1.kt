/*
 * Renders SubscriptionBenefitsBanner with a banner built from an empty builder block and a button
 * callback that does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.banners.model.StaticBanner

internal class ComposableSingletonsSubscriptionBenefitsBannerKtLambda1568880989x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val banner = StaticBanner.Builder {}.build()
        SubscriptionBenefitsBanner(banner = banner, onButtonClick = {})
    }
}
