package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener

/**
 * Subscription banner callbacks forwarded to the fragment's viewModel.
 */
class ClinicsSearchResultFragmentSubscriptionBannerListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : SubscriptionBannerListener {
    override fun onSubscriptionBannerClick(banner: StaticBanner) {
        // Tracking comes before openSubscription, so the click is logged before navigation.
        fragment.viewModel.trackBannerClick(banner)
        fragment.viewModel.openSubscription(banner)
    }

    override fun onBannerClose2(banner: StaticBanner) {
        fragment.viewModel.closeBanner(banner)
    }
}
