package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.common.model.MetroStation
import ru.dorretro.core.ui.compose.component.MetroDot

/**
 * Leading icon for a metro list row.
 */
internal class MetroStationDot(val station: MetroStation) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the parent reports no changes and skipping is allowed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colorInt = station.line?.color?.colorInt
            // Stations without a line colour get no dot at all.
            if (colorInt != null) {
                MetroDot(0.0f, 0, 6, Color(colorInt), composer, null)
            }
        }
    }
}
