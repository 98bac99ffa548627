/*
 * Chooses what the banner area animates to. It reads the holder's banner and shouldShow states and
 * passes the banner, or null when shouldShow returns false, to AnimatedContentKt.b under the label
 * "Banner Appearance". Each state is drawn by a BannerItemLambda built on the view model, which
 * returns at once on null.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel

/**
 * Определяет содержимое баннера с анимацией удаления/появления
 */
internal class BannerContentLambda(
    val holder: TelemedBannerViewHolder,
    val viewModel: TelemedDoctorsViewModel,
) : Any(), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        // Nothing is drawn only when the low two bits of changed equal 2 and composer.j() is true.
        // For example, changed = 6 has low bits 2, so j() decides, while changed = 1 always draws.
        if (!((changed and 0x3) != 0x2 || !composer.j())) {

            composer.F()
            return
        }

        val currentOfferBanner = holder.banner.value

        AnimatedContentKt.b(
            if (!holder.shouldShow.value()) {
                null
            } else {
                currentOfferBanner
            },
            Modifier.sentryTag("<anonymous>"),
            null,
            null,
            "Banner Appearance",
            null,
            ComposableLambdaKt.c(
                15476573,
                true,
                BannerItemLambda(
                    viewModel = viewModel
                ),
                composer
            ),
            composer,
            0x186000,
            0x2e
        )
    }
}
