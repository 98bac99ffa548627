/*
 * Renders SubscriptionBannerModelItem with a data flow that never emits, a banner built from an
 * empty StaticBanner builder block, and a listener that ignores both clicks and show events.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.search.model.SubscriptionBannerModel

internal class ComposableSingletonsSubscriptionBannerModelItemKtLambda2024452181x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // emptyFlow completes without emitting, so the item never receives any value through data.
        SubscriptionBannerModelItem(
            data = emptyFlow(),
            model = SubscriptionBannerModel(
                banner = StaticBanner.Builder {}.build()
            ),
            listener = object : SubscriptionBannerListener {

                // The body is empty, so clicking the banner has no effect.
                override fun onSubscriptionBannerClick(banner: StaticBanner) {
                }

                override fun onBannerShown(banner: StaticBanner) {
                }
            }
        )
    }
}
