/*
 * Serves two roles, and only the constructor's argument order selects which. The (banner,
 * listener) order sets kind 1: `invoke` builds a SubscriptionCardView from a Context and binds it
 * to the banner. The (listener, banner) order sets kind 0: `invoke` reports the banner as shown
 * and returns a disposal closure. Swapping the arguments therefore changes what `invoke` does.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.common.view.SubscriptionCardView

class SubscriptionBannerLambda : (Any?) -> Any {

    val kind: Int
    val banner: StaticBanner
    val listener: SubscriptionBannerListener

    constructor(banner: StaticBanner, listener: SubscriptionBannerListener) {
        kind = 1
        this.banner = banner
        this.listener = listener
    }

    constructor(listener: SubscriptionBannerListener, banner: StaticBanner) {
        kind = 0
        this.listener = listener
        this.banner = banner
    }

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The listener is notified on every kind-0 call, and the argument value is
                // ignored.
                listener.onBannerShown(banner)
                return SubscriptionBannerModelItemSubscriptionBannerModelItemLambdaLambdaInlinedOnDisposeClosure3x2x1()
            }
            else -> {
                val context = value as Context
                val view = SubscriptionCardView(context)
                val listener = this.listener
                val banner = this.banner
                // The click handler captures the same listener and banner that this object holds.
                view.bindBanner(banner, SubscriptionBannerClickListener(listener, banner))
                return view
            }
        }
    }
}
