package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.utils.StaticBannerUtils

/**
 * Preview of a small subscription card built from a sample banner.
 */
internal class ComposableSingletonsSubscriptionCardKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val banner = StaticBanner.Builder(PreviewBannerBuilderAction(9)).build()
            // The banner text is built without the extra flag, giving the plain variant of the
            // text.
            val infoText: AnnotatedString = StaticBannerUtils.buildBannerText(banner, false, composer)
            val type = SubscriptionCardType.Small
            // The secondary appearance is read from the theme, so it follows the current colour
            // scheme.
            val appearance: SubscriptionSmallCardAppearance = SubscriptionCardDefaults.secondaryAppearance(composer)
            val modifier = SizeKt.d(PaddingKt.f(Modifier, 16f), 1.0f)
            // Обработчик нажатия запоминается между рекомпозициями
            composer.N(1849434622)
            // The action handler is created once and kept in the slot across recompositions.
            var remembered = composer.y()
            if (remembered === Composer.Companion.a) {
                remembered = AuthActionHandler(10)
                composer.q(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onActionClicked = remembered as Function0<Unit>?
            composer.H()
            // Button text and image come from the same banner that produced the info text, so they
            // stay consistent.
            SubscriptionCardKt.SubscriptionCard(
                infoText,
                banner.buttonText,
                banner.imageLink,
                type,
                modifier,
                null,
                null,
                null,
                appearance,
                onActionClicked,
                composer,
                805334016,
                224
            )
        }
    }
}
