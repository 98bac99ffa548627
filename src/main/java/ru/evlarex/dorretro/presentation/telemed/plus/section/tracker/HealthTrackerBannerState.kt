/*
 * Contract for the banner composable: currentBanner returns the banner, or null for none; the
 * shown and dismissed callbacks are inherited.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.runtime.Stable

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.HealthTrackerBannerUiListener

@Stable
interface HealthTrackerBannerState : HealthTrackerBannerUiListener {
    fun currentBanner(): StaticBanner?
}
