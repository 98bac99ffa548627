package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Suspend function that builds in-app input from the current search filters and shows it. The
 * scope argument is not used.
 */
class ClinicsSearchResultFragmentStartInAppClosure(
    private val inAppUiModel: InAppUiModel,
    private val fragment: ClinicsSearchResultFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel

        // Snapshot of the search state at invoke time; later filter changes do not reach this
        // input.
        val navigation = InAppNavigationParams.Listing(
            type = GetBannersPageType.SELECTION,
            regionId = viewModel.regionId,
            sortOptions = viewModel.currentFilters().sortOptions,
            shareLink = viewModel.searchParams.shareLink,
            shareLinkTitle = viewModel.searchParams.shareLinkTitle,
            whenFilter = viewModel.currentFilters().whenFilter.time,
            freeOnly = viewModel.currentFilters().freeOnly,
            districtIds = viewModel.currentFilters().districtIds,
            subwayIds = viewModel.currentFilters().subwayIds,
            date = viewModel.currentFilters().whenFilter.date,
            total = viewModel.searchParams.total,
            totalFar = viewModel.searchParams.totalFar
        )
        val input = InAppInput(
            inAppUiModel,
            navigation

        )

        // The in-app is shown only if the navigation manager allows it.
        if (fragment.inAppNavigationManagerLazy.value.navigate(input)) {
            // The system rate-app banner goes to its own dialog controller with the host activity;
            // every other banner name goes through the in-app launcher.
            when (input.inApp.name) {
                BannerName.SYSTEM_RATE_APP -> fragment.rateAppDialogControllerLazy.value.showRateApp(
                    inAppUiModel,
                    fragment.requireActivity()
                )

                else -> fragment.inAppLauncher.launch(input)
            }
        }
    }
}
