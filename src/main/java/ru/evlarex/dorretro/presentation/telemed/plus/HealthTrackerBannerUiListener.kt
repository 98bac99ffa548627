/*
 * Stable callbacks reporting that a static health-tracker banner was shown or dismissed.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.banners.model.StaticBanner

@Immutable
interface HealthTrackerBannerUiListener {
    fun onBannerShown(banner: StaticBanner)
    fun onBannerDismissed(banner: StaticBanner)
}
