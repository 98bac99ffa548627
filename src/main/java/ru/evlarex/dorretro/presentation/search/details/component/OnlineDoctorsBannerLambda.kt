/*
 * Holds two pieces of code. One is a composable lambda that renders OnlineDoctorsBannerContent
 * with a StaticBanner built from an empty builder block and five no-op callbacks. The other is
 * OnlineDoctorsBannerLambda, a class that works as a one-argument function. It chooses a call on
 * OnlineDoctorsBannerListener from its kind field and always passes its stored banner.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

val onlineDoctorsBannerLambda: @Composable () -> Unit = {
    OnlineDoctorsBannerContent(
        StaticBanner.Builder {

        }.build(),
        {

        },
        {

        },
        {

        },
        {

        },
        { _, _ ->

        },
    )
}

class OnlineDoctorsBannerLambda(
    val listener: OnlineDoctorsBannerListener,
    val banner: StaticBanner,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * kind 0 reports that the banner was shown and returns a new closure object. kind 1 reports a
     * dismissed subscription. Any other kind value reports a subscription click.
     */
    override fun invoke(value: Any?): Any {
        val banner = this.banner
        val listener = this.listener
        when (kind) {
            0 -> {
                listener.onBannerShown(banner)
                // In this branch value is ignored, and the result is an object rather than Unit.
                return OnlineDoctorsBannerOnlineDoctorsBannerLambdaLambdaInlinedOnDisposeClosure2x1x1()
            }
            1 -> {
                // The cast throws if value is null or not a PromoblockSubscriptionDoctorUiModel,
                // so callers must pass a doctor for every kind except 0.
                val doctor = value as PromoblockSubscriptionDoctorUiModel
                listener.onSubscribeDismissed(banner, doctor)
                return Unit
            }
            else -> {
                val doctor = value as PromoblockSubscriptionDoctorUiModel
                listener.onSubscribeClick(banner, doctor)
                return Unit
            }
        }
    }
}
