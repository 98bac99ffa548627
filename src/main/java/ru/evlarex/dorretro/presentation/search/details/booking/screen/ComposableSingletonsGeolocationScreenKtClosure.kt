package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import composeutils.ComposerUtils
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.placemetns.PlacementsResult
import ru.dorretro.core.ui.model.UiState

/**
 * Preview of GeolocationScreen with two sample metro stations and one district already loaded.
 */
internal class ComposableSingletonsGeolocationScreenKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val sourceType = SourceType.CLINICS
            // State and sample data are rebuilt on each composition. Only the callbacks are cached
            // in slots.
            val state = GeolocationDataImpl(PreviewHandler(9), true, true)
            val line = Line(
                "\u0424\u0440\u0443\u043d\u0437e\u043d\u0441\u043a\u043e-\u041f\u0440\u0438\u043c\u043e\u0440\u0441\u043a\u0430\u044f",
                Color(-9427067),
            )
            // The station fields after the name are passed positionally. Their order has to match
            // the MetroStation constructor.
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
                CityDistrict("\u0424\u0440\u0443\u043d\u0437\u0435\u043d\u0441\u043a\u0438\u0439", 69, 2),
            )
            // Placements are applied before the state is wrapped in Content, so the screen gets
            // data on its first frame. The third list is empty.
            state.applyPlacements(PlacementsResult(stations, districts, emptyList()))
            val content = UiState.Content(state)
            composer.N(1849434622)
            var rememberedBack = composer.y()
            val empty = Composer.Companion.a
            if (rememberedBack === empty) {
                rememberedBack = PreviewAction(4)
                composer.q(rememberedBack)
            }
            val onBackClick = rememberedBack as Function0<Unit>
            var rememberedRetry = ComposerUtils.readComposerValue(composer, 1849434622)
            if (rememberedRetry === empty) {
                rememberedRetry = PreviewAction(5)
                composer.q(rememberedRetry)
            }
            val onRetryClick = rememberedRetry as Function0<Unit>
            // All four callbacks are read in one group keyed 1849434622 and closed by the single H
            // below.
            var rememberedSave = ComposerUtils.readComposerValue(composer, 1849434622)
            if (rememberedSave === empty) {
                rememberedSave = PreviewHandler(2)
                composer.q(rememberedSave)
            }
            val onSaveClick = rememberedSave as Function1<Any?, Unit>
            var rememberedLoader = ComposerUtils.readComposerValue(composer, 1849434622)
            if (rememberedLoader === empty) {
                // The neighbouring-stations loader does nothing here, so the preview never
                // triggers loading.
                rememberedLoader = NoOpListsFunction()
                composer.q(rememberedLoader)
            }
            val loadNeighboringStations = rememberedLoader as Function2<Any?, Any?, Unit>
            composer.H()
            // 1797174 encodes the changed flags for the seven arguments. It must be updated if the
            // argument list changes.
            GeolocationScreen(
                false,
                sourceType,
                content,
                onBackClick,
                onRetryClick,
                onSaveClick,
                loadNeighboringStations,
                composer,
                1797174,
            )
        }
    }
}
