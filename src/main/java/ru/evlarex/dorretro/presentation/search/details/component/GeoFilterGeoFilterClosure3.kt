/*
 * Draws the geo filter overlay when its shared reference holds a filter: a full-screen scrim, with
 * a panel on top listing the filter's city districts and metro stations. The class is a composable
 * function object that captures the reference and every callback. The filter is read on each
 * invocation, and user actions go straight to the passed lambdas.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref

import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.GeoFilter

internal class GeoFilterGeoFilterClosure3(
    private val filter: Ref<GeoFilter>,
    private val onScrimClick: () -> Unit,
    private val onCityRemove: (CityDistrict) -> Unit,
    private val onMetroRemove: (MetroStation) -> Unit,
    private val onNoClick: () -> Unit,
    private val onApplyClick: (List<CityDistrict>, List<MetroStation>) -> Unit,
    private val paddingValues: PaddingValues
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedVisibilityScope) {
        // Ref is a plain holder, so this reads whatever filter it holds when invoke runs.
        val geoFilter = filter.value

        // A null filter draws nothing at all, not even the scrim.
        if (geoFilter != null) {
            // Box stacks its children in call order, so the panel placed second is drawn above the
            // scrim and pinned to the top-start corner.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Companion.TopStart) {
                // The scrim covers the whole area under the panel, so a tap anywhere outside the
                // panel reaches onScrimClick.
                Scrim(onClick = onScrimClick, modifier = Modifier.fillMaxSize())
                // The panel's cancel button is the "no" answer.
                GeoFilterContent(
                    cityDistricts = geoFilter.cityDistricts,
                    metroStations = geoFilter.metroStations,
                    onCityRemove = onCityRemove,
                    onMetroRemove = onMetroRemove,
                    onDismiss = onNoClick,
                    onApplyClick = onApplyClick,
                    contentPadding = paddingValues,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
