/*
 * Builds the in-app input for the doctors search results screen and dispatches it. invoke wraps
 * the model with listing params that use the SELECTION page type and the view model's selection,
 * filters and analytics as read at call time. It then asks inAppNavigationManager whether to
 * proceed, and shows either the rate-app dialog or the generic in-app launcher.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DoctorsSearchResultFragmentStartInAppClosure(
    private val model: InAppUiModel,
    private val fragment: DoctorsSearchResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val input = InAppInput(
            inApp = model,
            params = InAppNavigationParams.Listing(
                analyticsPageType = GetBannersPageType.SELECTION,
                selectionId = viewModel.getSelectionId(),
                sortOptions = viewModel.getFilters().sortFilter,
                shareLink = viewModel.analyticsParams.shareLink,
                shareLinkTitle = viewModel.analyticsParams.shareLinkTitle,
                timeOptions = viewModel.getFilters().whenFilter.time,
                withAppointment = viewModel.getFilters().withAppointment,
                metroIds = viewModel.getFilters().metroStationIds,
                districtIds = viewModel.getFilters().cityDistrictIds,
                dateOptions = viewModel.getFilters().whenFilter.date,
                total = viewModel.analyticsParams.total,
                totalFar = viewModel.analyticsParams.totalFar
            )
        )

        // A false result ends the call with nothing shown. Only SYSTEM_RATE_APP goes to the
        // rate-app controller, with the fragment's activity; every other name is launched with the
        // full input.
        if (fragment.inAppNavigationManager.navigate(input)) {
            when (input.inApp.name) {
                BannerName.SYSTEM_RATE_APP -> {
                    fragment.rateAppDialogController.showRateApp(
                        model,
                        fragment.requireActivity()
                    )
                }

                else -> {
                    fragment.inAppLauncher.launch(input)
                }
            }
        }
    }
}
