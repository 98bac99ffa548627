/*
 * Keeps a GeoFilter in remembered Compose state and hands it to GeoFilterPanel together with five
 * callbacks, zero padding and a full-size modifier. The state starts with one city district and
 * one metro station. The first two callbacks do nothing. Each of the last three replaces the state
 * with a GeoFilter whose lists are both empty, which recomposes the panel with no selection.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.GeoFilter

val geoFilterPreviewLambda: @Composable () -> Unit = {
    val state = remember {
        // remember keeps this state across recompositions. Without it, every recomposition would
        // rebuild the starting filter and undo any clear.
        mutableStateOf(
            GeoFilter(
                listOf(
                    CityDistrict(1, "Василеостровский район", 0)
                ),
                listOf(
                    MetroStation(50365, "Дунайская", Line("Фрунзeнско-Приморская", Color(-9427067)), "", 0, 0)
                )
            )
        )
    }

    GeoFilterPanel(
        state.value,
        {

        },
        {

        },
        {
            // Writing a new GeoFilter to state.value triggers recomposition. This clears both
            // lists at once, not only the item the callback was fired for.
            state.value = GeoFilter(emptyList(), emptyList())
        },
        {
            state.value = GeoFilter(emptyList(), emptyList())
        },
        { _, _ ->
            state.value = GeoFilter(emptyList(), emptyList())
        },
        PaddingValues(0.dp),
        Modifier
            .fillMaxSize()
    )
}
