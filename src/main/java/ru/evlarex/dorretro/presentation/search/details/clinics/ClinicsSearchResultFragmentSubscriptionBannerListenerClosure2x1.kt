/*
 * Forwards subscription banner clicks, shows and closes from the clinics search results to the
 * fragment's view model.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener

class ClinicsSearchResultFragmentSubscriptionBannerListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : SubscriptionBannerListener {
    /**
     * The click is tracked before it is handled, so the analytics event comes before any action
     * the view model starts.
     */
    override fun onSubscriptionBannerClick(banner: StaticBanner) {
        fragment.viewModel.trackSelectionClick(banner)
        fragment.viewModel.onSubscriptionBannerClick(banner)
    }

    /** Each banner name is logged as shown once (the view model keeps the names). */
    override fun onBannerShown(banner: StaticBanner) {
        fragment.viewModel.trackSelectionShow(banner)
    }

    fun onBannerClose2(banner: StaticBanner) {
        fragment.viewModel.closeBanner(banner)
    }
}
