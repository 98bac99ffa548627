/*
 * Wraps a two-argument function around a listener: invoking it casts the stored receiver to
 * OnlineDoctorsBannerListener and passes the banner and doctor model to onSubscribeShown.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

@Suppress("UNUSED_PARAMETER")
internal class OnlineDoctorsBannerOnlineDoctorsBannerClosure6x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (StaticBanner, PromoblockSubscriptionDoctorUiModel) -> Unit {

    /**
     * The receiver must be an OnlineDoctorsBannerListener; any other value, null included, makes
     * this cast throw.
     */
    override fun invoke(banner: StaticBanner, model: PromoblockSubscriptionDoctorUiModel) {
        (receiver as OnlineDoctorsBannerListener).onSubscribeShown(banner, model)
    }
}
