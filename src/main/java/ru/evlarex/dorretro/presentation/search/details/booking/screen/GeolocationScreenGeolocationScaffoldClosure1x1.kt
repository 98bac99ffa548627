package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Top bar navigation slot that shows a back button calling onBackClick.
 */
internal class GeolocationScreenGeolocationScaffoldClosure1x1(val onBackClick: Function0<Unit>) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarBackButton(6, 2, composer, SentryModifier.a("GeolocationScaffold"), onBackClick)
        }
    }
}
