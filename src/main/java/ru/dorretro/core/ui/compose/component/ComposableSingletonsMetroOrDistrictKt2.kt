/*
 * Keeps a single composable lambda that renders MetroOrDistrict with fixed sample data and 16 dp
 * padding on all sides.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation

internal object ComposableSingletonsMetroOrDistrictKt {
    /**
     * The first list holds exactly one MetroStation and the second list is empty, so only the
     * first argument gives MetroOrDistrict any content to show.
     */
    @JvmField
    val metroOrDistrictPreview: @Composable () -> Unit = {
        MetroOrDistrict(
            listOf(
                MetroStation(
                    50365,
                    "Новослободская",
                    Line("Новослободская", Color(-10050561)),
                    "250м",
                    265,
                    4
                )
            ),
            listOf(),
            modifier = Modifier.padding(16.dp)
        )
    }
}
