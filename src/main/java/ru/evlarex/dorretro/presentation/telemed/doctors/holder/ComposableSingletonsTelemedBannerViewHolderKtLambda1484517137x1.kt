/*
 * Draws a sample favourite-doctor banner with no view holder or view model. A StaticBanner built
 * from DoctorBannerLambda(24) and a ShareLambdaFactory(5) click handler are passed to
 * TelemedFavoriteDoctorBanner.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

internal class ComposableSingletonsTelemedBannerViewHolderKtLambda1484517137x1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Drawing is skipped only when the low two bits of i equal 2 and composer.j() is true.
        if ((i and 0x3) != 0x2 || !composer.j()) {
            // Баннер, собранный из заготовленных данных
            val banner = StaticBanner.Builder(DoctorBannerLambda(24)).build()
            composer.N(1849434622)
            var rememberedValue = composer.y()


            // No inputs are compared, so the handler is created only when composer.y() returns
            // Composer.Empty and is reused on later passes.
            if (rememberedValue === Composer.Empty) {
                rememberedValue = ShareLambdaFactory(5)
                composer.q(rememberedValue)
            }
            val onFavoriteClick = rememberedValue as Function0<Unit>

            composer.H()
            TelemedFavoriteDoctorBanner(banner, onFavoriteClick, Modifier.sentryTag("<anonymous>"), composer, 48, 0x4)
        } else {
            composer.F()
        }
    }
}
