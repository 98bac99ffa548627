/*
 * Builds a fixed geolocation content state and renders GeolocationScaffold with it. A
 * GeolocationDataImpl is created and then filled through applyPlacements with two metro stations
 * on two lines and one city district. The result is wrapped in UiState.Content and passed on with
 * the clinics source type and four remembered callbacks. Only the callbacks go through remember,
 * so the state and the placement lists are rebuilt on each recomposition.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.placemetns.PlacementsResult
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.compose.component.clinic.PreviewActions

internal class ComposableSingletonsGeolocationScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            val sourceType = SourceType.CLINICS
            // applyPlacements fills this same instance before UiState.Content wraps it, so the
            // scaffold receives a state whose placements are already applied.
            val state = GeolocationDataImpl(PreviewActions(9), true, true)
            val line = Line(
                "\u0424\u0440\u0443\u043d\u0437e\u043d\u0441\u043a\u043e-\u041f\u0440\u0438\u043c\u043e\u0440\u0441\u043a\u0430\u044f",
                Color(-9427067),
            )
            val station = MetroStation(
                1,
                "\u0414\u0443\u043d\u0430\u0439\u0441\u043a\u0430\u044f",
                line,
                "300 \u043c",
                265,
                4,
                3,
            )
            val secondLine = Line(
                "\u041d\u043e\u0432\u043e\u0441\u043b\u043e\u0431\u043e\u0434\u0441\u043a\u0430\u044f",
                Color(-10050561),
            )
            // The list holds two stations, with ids 1 and 2, and each sits on its own Line.
            val stations = listOf(
                station,
                MetroStation(
                    2,
                    "\u041d\u043e\u0432\u043e\u0441\u043b\u043e\u0431\u043e\u0434\u0441\u043a\u0430\u044f",
                    secondLine,
                    "250\u043c",
                    265,
                    4,
                    5,
                ),
            )
            val districts = listOf(
                CityDistrict(69, "\u0424\u0440\u0443\u043d\u0437\u0435\u043d\u0441\u043a\u0438\u0439", 2),
            )
            // The third list of PlacementsResult is empty, so only stations and districts are
            // supplied.
            state.applyPlacements(PlacementsResult(stations, districts, emptyList()))
            val content = UiState.Content(state)
            // All four callbacks are remembered, so each keeps its instance across recompositions.
            val onBackClick: () -> Unit = remember { PreviewActions(4) }
            val onRetryClick: () -> Unit = remember { PreviewActions(5) }
            val onSaveClick: (GeolocationTab) -> Unit = remember { PreviewActions(2) }
            val loadNeighboringStations: (List<MetroStation>, List<CityDistrict>) -> Unit = remember { NoOpListsFunction() }
            // The first argument is false, as in the other scaffolds that are rendered with fixed
            // inputs.
            GeolocationScaffold(
                false,
                sourceType,
                content,
                onBackClick,
                onRetryClick,
                onSaveClick,
                loadNeighboringStations,
            )
        }
    }
}
