package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl

/**
 * Preview content for the full filter screen with five specialities and both age filters.
 */
private class ComposableSingletonsFavoriteFilterScreenKtLambda349321148x1 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) != 2 || !composer.skipping) {
            // Remembered so toggled selections survive recomposition within the preview.
            val state =
                remember {
                    // Selected ids mix Int and String: specialities use numeric ids, age filters
                    // use the age name.
                    FavoriteFilterScreenStateImpl(
                        handle = SavedStateHandle(),
                        networkFilters =
                            listOf(
                                FavoriteFilter.Speciality(
                                    id = 1,
                                    name = "Косметолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 2,
                                    name = "Дерматолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 3,
                                    name = "Терапевт",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 4,
                                    name = "Кардиолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 5,
                                    name = "Педиатр",
                                ),
                                FavoriteFilter.Age(AgeType.ADULT),
                                FavoriteFilter.Age(AgeType.CHILD),
                            ),
                        selectedFilterIds = listOf(2, 4, "ADULT"),
                        search = {
                        },
                    )
                }
            // Navigation and search callbacks are no-ops; zero padding fills the preview area.
            favoriteFilterScreen(
                state = state,
                back = { },
                done =
                    { },
                contentPadding =
                    PaddingValues(0.dp),
                composer =
                    composer,
                changed =
                    3510,
            )
        } else {
            // Ends the group when the whole body is skipped.
            composer.skipToGroupEnd()
        }
    }
}
