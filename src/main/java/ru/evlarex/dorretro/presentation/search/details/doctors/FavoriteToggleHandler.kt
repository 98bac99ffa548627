/*
 * Reacts to the outcome of a favorite toggle for one doctor card. The result's success flag
 * becomes the card's active state, and the matching add or delete analytics event is built from
 * the doctor's id, remoteness and share link. The event is then passed to the view model's logging
 * function.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState

/**
 * Implements the function type, so an instance can be passed directly wherever a FavoriteResult
 * callback is expected.
 */
class FavoriteToggleHandler(
    val transitiveState: SearchDetailsDoctorTransitiveState,
    val viewModel: DoctorsSearchResultViewModel,
    val doctor: Doctor
) : (FavoriteResult) -> Unit {
    override fun invoke(result: FavoriteResult) {
        // A failed result is handled the same as a removal: the card goes inactive and the delete
        // event is logged.
        val isFavorite = result.isSuccessful
        transitiveState.isActive.value = isFavorite

        viewModel.analyticsLogFunction(
            when (isFavorite) {
                true -> DoctorCardAnalytics.addToFavorite(
                    id = doctor.id,
                    remoteness = doctor.remoteness,
                    shareLink = doctor.shareLink
                )
                false -> DoctorCardAnalytics.deleteFromFavorite(
                    id = doctor.id,
                    remoteness = doctor.remoteness,
                    shareLink = doctor.shareLink
                )
            }
        )
    }
}
