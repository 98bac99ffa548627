/*
 * Forwards each favorite result to the fragment's searchDetailsContract unchanged and does no
 * other work of its own.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.favorites.model.FavoriteResult

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class ClinicsSearchResultFragmentObserveViewModel4(
    private val fragment: ClinicsSearchResultFragment,
) {
    public suspend operator fun invoke(favoriteResult: FavoriteResult) {
        fragment.searchDetailsContract.onFavoriteChanged(favoriteResult)
    }
}
