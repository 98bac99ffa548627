/*
 * Fixed state for previews: it always returns the same banner and ignores shown and dismissed
 * events.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction

class PreviewHealthTrackerBannerState : HealthTrackerBannerState {
    /**
     * Built once per instance, so the DisposableEffect keys stay equal and the effect does not
     * rerun.
     */
    val banner: StaticBanner = StaticBanner.Builder {
        PreviewBannerBuilderAction(8).invoke(this)
    }.build()

    override fun currentBanner(): StaticBanner = banner

    override fun onBannerShown(banner: StaticBanner) = Unit

    override fun onBannerDismissed(banner: StaticBanner) = Unit
}
