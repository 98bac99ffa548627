package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderStateImpl

/**
 * Preview content for the filter header with two specialities and the adult age filter.
 */
private class ComposableSingletonsFavoriteFilterHeaderKtLambda888860474x1 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low two bits of changed decide skipping; a value of 2 means the inputs are
        // unchanged.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Remembered so the sample state and its selection persist across recompositions.
            val headerState =
                remember {
                    val filters =
                        listOf(
                            FavoriteFilter.Speciality(
                                id = 1,
                                name = "Дерматолог",
                            ),
                            FavoriteFilter.Speciality(
                                id = 2,
                                name = "Кардиолог",
                            ),
                            FavoriteFilter.Age(AgeType.ADULT),
                        )
                    // A fresh SavedStateHandle keeps this state detached from any navigation
                    // entry.
                    FavoriteFilterHeaderStateImpl(SavedStateHandle()).apply {
                        setFilters(filters)
                        // Every sample filter starts selected, so the header shows all three
                        // chips.
                        setSelectedFilterIds(filters.map { it.id })
                    }
                }
            // Removing a chip deselects it in the remembered state, so the preview reacts to taps.
            favoriteFilterHeader(
                state =
                    headerState,
                onFilterClick =
                    { },
                onFilterRemoved =
                    headerState::deselect,
                modifier =
                    Modifier.fillMaxWidth(),
                composer =
                    composer,
                changed =
                    3126,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
