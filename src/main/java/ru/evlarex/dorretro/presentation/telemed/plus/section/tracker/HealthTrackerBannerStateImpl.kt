/*
 * Keeps the current banner in Compose state and passes shown and dismissed events straight to
 * DorretroPlusUiListener without touching that state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener

@Stable
class HealthTrackerBannerStateImpl(private val listener: DorretroPlusUiListener) : HealthTrackerBannerState {

    /**
     * Starts as null. Because currentBanner reads value, composables that call it recompose when
     * it changes.
     */
    private val bannerState = mutableStateOf<StaticBanner?>(value = null)

    override fun onBannerShown(banner: StaticBanner) {
        listener.onBannerShown(banner)
    }

    override fun onBannerDismissed(banner: StaticBanner) {
        listener.onBannerDismissed(banner)
    }

    override fun currentBanner(): StaticBanner? = bannerState.value
}
