/*
 * Keeps the shown banner in Compose state, so the card recomposes when it changes, and forwards
 * the callbacks to the given listener.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner

@Stable
class PromocodeAnswerBannerStateImpl(
    private val listener: PromocodeAnswerBannerListener,
    banner: StaticBanner?
) : PromocodeAnswerBannerState, PromocodeAnswerBannerListener by listener {
    private val bannerState: MutableState<StaticBanner?> = mutableStateOf(banner)
    override val banner: StaticBanner? by bannerState

    /**
     * Takes the first banner named PROMOCODE_ANSWER_RESULT; if none matches, including for an
     * empty list, the banner becomes null and the card disappears.
     */
    fun updateBanners(banners: List<StaticBanner>) {
        bannerState.value =
            banners.find { banner -> banner.name == BannerName.PROMOCODE_ANSWER_RESULT }
    }
}
