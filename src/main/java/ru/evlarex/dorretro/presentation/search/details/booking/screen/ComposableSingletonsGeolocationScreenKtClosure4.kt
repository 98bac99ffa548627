package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle

/**
 * Header item for the lazy list, showing a BookingTitle with fixed padding.
 */
internal object ComposableSingletonsGeolocationScreenKtClosure4 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Lazy item content uses bit 0x10 for the composer's skip flag, not 0x2.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            val text = StringResources_androidKt.d(composer, 2132017668)
            val sentryModifier = SentryModifier.a("<anonymous>")
            val horizontalPadding = 16f
            // Pads 16 on each side and 12 on top. The mask 8 leaves bottom padding at its default.
            val paddingModifier = PaddingKt.j(Modifier, horizontalPadding, 12f, horizontalPadding, 0.0f, 8)
            // 48 marks the modifier argument as static for BookingTitle.
            BookingTitle(
                text,
                androidx.compose.material3.c.g(sentryModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                48,
            )
        }
    }
}
