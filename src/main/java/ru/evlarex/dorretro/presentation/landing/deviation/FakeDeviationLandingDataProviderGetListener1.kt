/*
 * Implements every deviation landing listener callback as an empty body, so a screen wired to it
 * ignores all back, retry, promocode, doctor, banner and response events.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.evlarex.domain.banners.model.StaticBanner

class FakeDeviationLandingListener : DeviationLandingListener {
    override fun onBackClick() {
    }

    override fun onNpPlusClick() {
    }

    override fun onRetryClick() {
    }

    override fun onPromocodeChanged(promocode: String) {
    }

    override fun onCopyPromocodeClick() {
    }

    override fun onDoctorClick(index: Int) {
    }

    override fun onCloseClick() {
    }

    override fun onBannerClick(banner: StaticBanner) {
    }

    override fun onDoctorResponsesClick(index: Int) {
    }

    override fun onResponseClick(responseId: Int?) {
    }
}
