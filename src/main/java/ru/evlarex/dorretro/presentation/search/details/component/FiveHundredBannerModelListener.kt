/*
 * FiveHundredBannerModelItem calls this with the nested StaticBanner when its card is clicked.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.banners.model.StaticBanner

interface FiveHundredBannerModelListener {

    fun onBannerClick(banner: StaticBanner)
}
