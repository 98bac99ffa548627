/*
 * Compose-stable callback contract for a banner's click and dismiss events, each given the
 * affected static banner.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.banners.model.StaticBanner

@Immutable
interface NewSubscribersBannerUiListener {
    fun onBannerClicked(banner: StaticBanner)

    fun onBannerDismissed(banner: StaticBanner)
}
