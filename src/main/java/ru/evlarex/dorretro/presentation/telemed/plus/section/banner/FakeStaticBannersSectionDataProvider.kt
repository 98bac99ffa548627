/*
 * Supplies one shared StaticBannersUiListener whose four callbacks have empty bodies, so code that
 * needs such a listener can be given one that ignores clicks, impressions, dismissals and action
 * clicks.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner

import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.plus.StaticBannersUiListener

@Stable
class FakeStaticBannersSectionDataProvider {

    companion object {

        /**
         * Created once with the companion object and shared by every caller, so no instance of the
         * enclosing class is ever needed.
         */
        val listener = object : StaticBannersUiListener {

            override fun onBannerClick(banner: StaticBanner) {
            }

            override fun onBannerShown(banner: StaticBanner) {
            }

            override fun onBannerDismiss(banner: StaticBanner) {
            }

            override fun onBannerActionClick(banner: StaticBanner) {
            }
        }

    }


}
