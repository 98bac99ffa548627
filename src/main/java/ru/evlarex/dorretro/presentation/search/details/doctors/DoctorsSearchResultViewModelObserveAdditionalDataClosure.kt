/*
 * Shows a more-points promo banner by writing it into the view model's overlay state, which
 * replaces whatever overlay was set before.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.banners.model.MorePointsPromoBanner

class DoctorsSearchResultViewModelObserveAdditionalDataClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (MorePointsPromoBanner) -> Unit {
    override suspend fun invoke(morePointsBanner: MorePointsPromoBanner) {
        viewModel.uiData.overlayState.value = morePointsBanner
    }
}
