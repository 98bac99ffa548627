/*
 * Shows a FavoriteFilterHeader over fixed data: two speciality filters and one adult age filter,
 * all selected from the start. The state is built inside remember, so it survives recomposition
 * and its setup runs only on the first composition. Removing a filter deletes that filter's id
 * from the same state's selection, and the button click does nothing.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderStateImpl

private class ComposableSingletonsFavoriteFilterHeaderKtLambda888860474x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            val headerState =
                remember {
                    val filters =
                        listOf(
                            FavoriteFilter.Speciality(
                                id = 1,
                                text = "Дерматолог",
                            ),
                            FavoriteFilter.Speciality(
                                id = 2,
                                text = "Кардиолог",
                            ),
                            FavoriteFilter.Age(AgeType.ADULT),
                        )
                    // setFilters runs before setSelectedFilterIds. The selection is built from
                    // every filter's id, so all three filters begin selected.
                    FavoriteFilterHeaderStateImpl(SavedStateHandle()).apply {
                        setFilters(filters)
                        setSelectedFilterIds(filters.map { it.id })
                    }
                }
            // onFilterRemove writes straight to headerState.selectedFilterIds, with no outside
            // handler involved.
            FavoriteFilterHeader(
                state =
                    headerState,
                onButtonClick =
                    { },
                onFilterRemove =
                    { filter -> headerState.selectedFilterIds.remove(filter.id) },
                modifier =
                    Modifier.fillMaxWidth(),
            )
        }
    }
}
