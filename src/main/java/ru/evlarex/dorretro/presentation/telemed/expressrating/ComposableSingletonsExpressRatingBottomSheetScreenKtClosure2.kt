/*
 * Wraps the express rating sheet in a Material 3 Surface, using sheetLambda as the content.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

import io.sentry.compose.SentryModifier

import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsExpressRatingBottomSheetScreenKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The colour is read from NpTheme on each recomposition; the other Surface options are
            // null or zero.
            SurfaceKt.Surface(modifier = SentryModifier.sentryTag("<anonymous>"), shape = null, color = NpTheme.getColors(composer).surface, contentColor = 0L, tonalElevation = 0.0F, shadowElevation = 0.0F, border = null, content = sheetLambda, composer, 0xc00000, 0x7b)
        }
    }
}
