/*
 * Listener whose callbacks do nothing, used by the banner preview so that it renders without any
 * real handler.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import ru.evlarex.domain.banners.model.StaticBanner

class PromocodeAnswerBannerPreviewListener : PromocodeAnswerBannerListener {
    override fun onPromocodeChanged(promocode: String) {
        // Do nothing
    }

    override fun onBannerClick(banner: StaticBanner) {
        // Do nothing
    }
}
