/*
 * Passes each FavoriteResult it receives unchanged to the fragment's
 * searchDetailsContract.onFavoriteChanged, without filtering.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.favorites.model.FavoriteResult

internal class DoctorsSearchResultFragmentObserveViewModelClosure4(
    private val fragment: DoctorsSearchResultFragment,
) : suspend (FavoriteResult) -> Unit {
    override suspend fun invoke(result: FavoriteResult) {
        fragment.searchDetailsContract.onFavoriteChanged(result)
    }
}
