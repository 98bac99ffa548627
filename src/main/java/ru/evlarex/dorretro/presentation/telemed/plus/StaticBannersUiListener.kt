/*
 * Every callback receives the StaticBanner it concerns, so one listener can serve several banners.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * Receives the interactions with static banners.
 */
@Immutable
interface StaticBannersUiListener {

    /**
     * Tap on the banner's action, separate from onBannerClick.
     */
    fun onBannerActionClick(banner: StaticBanner)

    fun onBannerShown(banner: StaticBanner)

    fun onBannerDismiss(banner: StaticBanner)

    fun onBannerClick(banner: StaticBanner)
}
