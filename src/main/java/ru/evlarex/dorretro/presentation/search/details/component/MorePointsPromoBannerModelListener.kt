/*
 * Receives taps on the promo banner card along with the banner's in-app payload.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.banners.model.InApp

interface MorePointsPromoBannerModelListener {

    fun onInAppClick(inApp: InApp)
}
