/*
 * Declares what NewSubscribersBannerHost relies on: the banner to draw (null draws nothing), an
 * impression callback, and the click and dismissal callbacks inherited from
 * NewSubscribersBannerUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.NewSubscribersBannerUiListener

@Stable
interface NewSubscribersBannerState : NewSubscribersBannerUiListener {

    val selectedBanner: StaticBanner?

    /**
     * Reports the impression of the banner being displayed.
     */
    fun onBannerShown(banner: StaticBanner)

}
