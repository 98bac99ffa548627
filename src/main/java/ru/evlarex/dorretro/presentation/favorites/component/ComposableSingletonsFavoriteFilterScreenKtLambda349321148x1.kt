/*
 * Shows a FavoriteFilterScreen built over fixed filter data: five speciality filters and two age
 * filters, with three entries marked selected. The state is created inside remember, so it is made
 * once and kept across recompositions. Dismiss, apply and filter-click logging are all empty
 * lambdas, so nothing is reported outward when the screen is used.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl

private class ComposableSingletonsFavoriteFilterScreenKtLambda349321148x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            // remember keeps this one state object, including any selection changed on screen, for
            // as long as the composition lasts.
            val state =
                remember {
                    // A new, empty SavedStateHandle is passed in, so the state starts with no
                    // saved entries. selectedFilterIds lists three entries: 2, 4 and "ADULT".
                    FavoriteFilterScreenStateImpl(
                        savedStateHandle = SavedStateHandle(),
                        favoriteFilters =
                            listOf(
                                FavoriteFilter.Speciality(
                                    id = 1,
                                    text = "Косметолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 2,
                                    text = "Дерматолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 3,
                                    text = "Терапевт",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 4,
                                    text = "Кардиолог",
                                ),
                                FavoriteFilter.Speciality(
                                    id = 5,
                                    text = "Педиатр",
                                ),
                                FavoriteFilter.Age(AgeType.ADULT),
                                FavoriteFilter.Age(AgeType.CHILD),
                            ),
                        selectedFilterIds = listOf(2, 4, "ADULT"),
                        logFilterClick = {
                        },
                    )
                }
            // Zero content padding places the screen content with no inset from its bounds.
            FavoriteFilterScreen(
                state = state,
                onDismiss = { },
                onApply =
                    { },
                contentPadding =
                    PaddingValues(0.dp),
            )
        }
    }
}
