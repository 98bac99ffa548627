/*
 * Callbacks for a static online-doctors banner. They cover the banner's own show, click and close,
 * plus subscribe actions that also name the promo doctor shown inside it.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

interface OnlineDoctorsBannerListener {
    fun onBannerClose(banner: StaticBanner)

    fun onBannerClick(banner: StaticBanner)

    fun onBannerShown(banner: StaticBanner)

    /**
     * Each subscribe callback gets both the banner and the doctor, so the receiver knows which
     * doctor in which banner was acted on.
     */
    fun onSubscribeShown(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    )
    fun onSubscribeClick(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    )
    fun onSubscribeDismissed(
        banner: StaticBanner,
        doctor: PromoblockSubscriptionDoctorUiModel,
    )
}
