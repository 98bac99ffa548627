package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier

/**
 * Fixed 64-unit spacer at the end of the lazy list.
 */
internal object ComposableSingletonsGeolocationScreenKtLambda1497803741x1 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            val sentryModifier = SentryModifier.a("<anonymous>")
            // Size applies to both width and height.
            val sizeModifier = SizeKt.f(Modifier, 64f)
            SpacerKt.a(composer, androidx.compose.material3.c.g(sentryModifier as ModifierNodeElement<*>, sizeModifier))
        }
    }
}
