/*
 * Wraps the composable held in `lambda-4` in a material3 Surface coloured with
 * NpTheme.colors.surface and runs it with the composer it receives.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

import ru.dorretro.core.compose.theme.NpTheme

internal class VerticalPayWallFourthLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and the composer is skipping, the rest of the group
        // is skipped and no surface is drawn.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
                Surface(color = NpTheme.colors.surface) { `lambda-4`.invoke(currentComposer, 0) }
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
