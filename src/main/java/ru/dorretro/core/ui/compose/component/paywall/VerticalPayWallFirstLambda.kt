package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Wraps the first preview body in a Surface painted with the theme surface colour, so the preview
 * is not shown on a transparent background.
 */
internal class VerticalPayWallFirstLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            SurfaceKt.a(null, null, NpTheme.getColors(composer).surfaceColor, 0L, 0.0f, 0.0f, null, `ComposableSingletons$VerticalPayWallKt`.lambda1, composer, 12582912, 123)
        }
    }
}
