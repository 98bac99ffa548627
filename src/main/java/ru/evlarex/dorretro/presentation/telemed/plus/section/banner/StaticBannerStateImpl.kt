/*
 * Keeps which static banner is shown and passes each banner event unchanged to the wrapped
 * listener. selectBanner picks a banner from a list by name and stores it in Compose state, so
 * composables reading selectedBanner recompose when the pick changes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.StaticBannersUiListener

@Stable
class StaticBannerStateImpl(
    val listener: StaticBannersUiListener,
) : StaticBannerState {

    /**
     * Starts null, so nothing is selected until selectBanner finds a matching banner.
     */
    override var selectedBanner: StaticBanner? by mutableStateOf(null)
    val bannerNames = setOf(
        BannerName.EXTENDED_SUBSCRIPTION,
        BannerName.RECEPTION_FOR_SUBSCRIBERS,
        BannerName.ONE_TIME_SUBSCRIPTION,
    )

    override fun onBannerClick(banner: StaticBanner) {
        listener.onBannerClick(banner)
    }

    override fun onBannerShown(banner: StaticBanner) {
        listener.onBannerShown(banner)
    }

    override fun onBannerDismiss(banner: StaticBanner) {
        listener.onBannerDismiss(banner)
    }

    fun selectBanner(banners: List<StaticBanner>) {
        // List order decides the result. For banners named X (not in the set), then
        // ONE_TIME_SUBSCRIPTION, then EXTENDED_SUBSCRIPTION, the second one is picked. An empty
        // list or a list with no match stores null and replaces any earlier pick.
        selectedBanner = banners.firstOrNull { bannerNames.contains(it.name) }
    }

    override fun onBannerActionClick(banner: StaticBanner) {
        listener.onBannerActionClick(banner)
    }

}
