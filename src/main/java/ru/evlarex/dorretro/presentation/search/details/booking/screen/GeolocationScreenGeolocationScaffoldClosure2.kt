package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingFilterButton
import ru.dorretro.core.ui.model.UiState

internal class GeolocationScreenGeolocationScaffoldClosure2(
    val uiState: UiState<GeolocationData>,
    val sourceType: SourceType,
    val onFilterSelected: Function2<*, *, *>,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        if ((int and 0x3) == 2 && composer.j()) {
            composer.F()
        } else {
            // Only the Content state carries geolocation data; in Loading or Error nothing is
            // drawn here and the closure returns early.
            val map =
                (uiState as? UiState.Content)?.data as GeolocationData?
                    ?: return
            val isMetroEnabled =
                map.isMetroEnabled()
            val isCityDistrictsEnabled =
                map.isCityDistrictsEnabled()
            val hasSearchQuery =
                map.hasSearchQuery()
            val h =
                PaddingKt.h(
                    16f,
                    0.0f,
                    2,
                    Modifier.Companion.a,
                )
            composer.N(
                -1633490746,
            )
            // Both the callback and the data are compared against the slot table; if either
            // changed, the click lambda is rebuilt, otherwise the cached one is reused.
            val a =
                composer.M(onFilterSelected) or
                        composer.A(
                            map,
                        )
            var a2 =
                composer.y()
            // An empty slot (the composer's sentinel) means first composition, so the lambda must
            // be created and stored even when neither input changed.
            if (a || a2 == Composer.Companion.a) {
                // Index 4 selects the filter-button click action
                val reassigned =
                    IndexedLambda(
                        4,
                        onFilterSelected,
                        map,
                    )
                composer.q(
                    reassigned,
                )
                a2 =
                    reassigned
            }
            composer.H()
            // The cached lambda is cast to a no-argument action because the slot table stores it
            // untyped.
            BookingFilterButton(
                isMetroEnabled,
                isCityDistrictsEnabled,
                hasSearchQuery,
                sourceType,
                a2 as () -> Unit,
                h,
                enabled,
                0,
                composer,
                196608,
                128,
            )
        }
    }
}
