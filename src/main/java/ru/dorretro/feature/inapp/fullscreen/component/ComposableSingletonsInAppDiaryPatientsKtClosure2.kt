/*
 * Draws the DiaryPatientCards lambda from ComposableSingletonsInAppDiaryPatientsKt inside
 * NpSurface, using the theme's surface colour. The body is skipped when the change flags allow and
 * the composer reports skipping.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsInAppDiaryPatientsKtClosure2 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpSurface(null, null, NpTheme.colors(composer).surface, 0L, 0f, 0f, ComposableSingletonsInAppDiaryPatientsKt.`lambda$10024143`, composer, 12582912, 123)
        }
    }
}
