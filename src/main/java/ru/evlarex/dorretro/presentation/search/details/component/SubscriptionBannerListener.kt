/*
 * Callbacks through which a banner item reports that a banner was clicked or shown.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.banners.model.StaticBanner

interface SubscriptionBannerListener {
    fun onSubscriptionBannerClick(banner: StaticBanner)
    fun onBannerShown(banner: StaticBanner)
}
