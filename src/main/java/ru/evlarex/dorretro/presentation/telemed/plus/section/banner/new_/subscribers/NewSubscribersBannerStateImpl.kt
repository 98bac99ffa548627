/*
 * Keeps the selected banner in Compose state and passes each click, impression and dismissal, with
 * the same banner, to the wrapped DorretroPlusUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener

@Stable
class NewSubscribersBannerStateImpl(
    val listener: DorretroPlusUiListener,
) : NewSubscribersBannerState {

    /**
     * Null until something assigns it, which leaves NewSubscribersBannerHost empty; each
     * assignment recomposes the composables that read it.
     */
    override var selectedBanner: StaticBanner? by mutableStateOf(null)

    override fun onBannerClicked(banner: StaticBanner) {
        listener.onBannerClicked(banner)
    }

    override fun onBannerShown(banner: StaticBanner) {
        listener.onBannerShown(banner)
    }

    override fun onBannerDismissed(banner: StaticBanner) {
        listener.onBannerDismissed(banner)
    }

}
