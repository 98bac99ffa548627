package ru.evlarex.dorretro.presentation.landing.deviation

import ru.evlarex.domain.banners.model.StaticBanner

/**
 * Every callback ignores its arguments, so this listener can be passed wherever no reaction is
 * wanted.
 */
class FakeDeviationLandingListener : DeviationLandingListener {
    override fun onBackClick() {
    }

    override fun onNpPlusClick() {
    }

    override fun onPromocodeClick(promocode: String) {
    }

    override fun onCopyPromocodeClick() {
    }

    override fun onItemSelected(position: Int) {
    }

    override fun onClose() {
    }

    override fun onBannerClick(banner: StaticBanner) {
    }

    override fun onPageChanged(page: Int) {
    }

    override fun onCitySelected(city: Int?) {
    }
}
