/*
 * Suspend function object that tries to show one in-app banner over the clinics search results. It
 * builds Listing navigation parameters from the view model's current selection and filters, then
 * wraps them with the banner model in an InAppInput. It then asks the fragment's navigation
 * manager for permission and routes the banner by its name.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

class ClinicsSearchResultFragmentStartInAppClosure(
    private val inAppUiModel: InAppUiModel,
    private val fragment: ClinicsSearchResultFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel

        // Filters and totals are read when invoke runs, so a later filter change affects only
        // later calls.
        val navigation = InAppNavigationParams.Listing(
            analyticsPageType = GetBannersPageType.SELECTION,
            selectionId = viewModel.selectionId(),
            sortOptions = viewModel.currentFilters().sortFilter,
            shareLink = viewModel.selectionParams.shareLink,
            shareLinkTitle = viewModel.selectionParams.shareLinkTitle,
            timeOptions = viewModel.currentFilters().whenFilter.time,
            withAppointment = viewModel.currentFilters().withAppointment,
            metroIds = viewModel.currentFilters().metroStationIds,
            districtIds = viewModel.currentFilters().cityDistrictIds,
            dateOptions = viewModel.currentFilters().whenFilter.date,
            total = viewModel.selectionParams.total,
            totalFar = viewModel.selectionParams.totalFar
        )
        val input = InAppInput(
            inAppUiModel,
            navigation

        )

        // The in-app is shown only if the navigation manager allows it.
        if (fragment.inAppNavigationManager.navigate(input)) {
            // A banner named SYSTEM_RATE_APP goes to the rate-app dialog controller, which needs
            // the host activity. Any other name goes to the in-app launcher, which receives the
            // whole input.
            when (input.inApp.name) {
                BannerName.SYSTEM_RATE_APP -> fragment.rateAppDialogController.showRateApp(
                    inAppUiModel,
                    fragment.requireActivity()
                )

                else -> fragment.inAppLauncher.launch(input)
            }
        }
    }
}
