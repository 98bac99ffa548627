package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener

/**
 * Subscription banner callbacks for the search result list.
 */
class DoctorsSearchResultFragmentSubscriptionBannerListenerClosure2x1(
    private val fragment: DoctorsSearchResultFragment,
) : SubscriptionBannerListener {

    /**
     * The shared shownItems set keeps each banner name logged at most once.
     */
    override fun onBannerShown(banner: StaticBanner) {
        with(fragment.viewModel) {
            // Each banner impression is logged only once
            shownItems.takeIf { it.contains(banner.name).not() }?.let { banners ->
                banners.add(banner.name)
                logSubscriptionBannerShown(banner)
            }
        }
    }

    override fun onSubscriptionBannerClick(banner: StaticBanner) {
        fragment.viewModel.onSubscriptionBannerClick(banner)
        fragment.viewModel.logSubscriptionBannerClick(banner)
    }
}
