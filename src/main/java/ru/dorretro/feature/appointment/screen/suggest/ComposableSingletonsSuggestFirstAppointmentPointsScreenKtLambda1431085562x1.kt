/*
 * Places surfaceContent, the sample points screen with empty callbacks, on a Surface filled with
 * the theme's surface background colour.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsSuggestFirstAppointmentPointsScreenKtLambda1431085562x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(color = NpTheme.colors.surfaceBackground, content = surfaceContent)
    }
}
