/*
 * Holds a fixed composable function that renders a MetroStation row from a sample model of two
 * strings and the theme accent color.
 */
package ru.dorretro.feature.appointment.doctor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.model.MetroStationUiModel

/** Sample content showing a metro station row on a colored background. */
internal class ComposableSingletonsMetroStationKtLambda1774267610x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Background precedes padding, so the secondary color also fills the 16 dp padding around
        // the row content.
        MetroStation(
            MetroStationUiModel("Спортивная", NpTheme.colors.accent, "100 м"),
            Modifier
                .background(NpTheme.colors.backgroundSecondary)
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
