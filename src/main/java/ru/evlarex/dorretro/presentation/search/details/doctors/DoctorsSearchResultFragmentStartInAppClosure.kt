package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Builds the in-app input from current selection filters and shows it inside the given coroutine
 * scope.
 */
internal class DoctorsSearchResultFragmentStartInAppClosure(
    private val model: InAppUiModel,
    private val fragment: DoctorsSearchResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once so every field comes from the same view model instance.
        val viewModel = fragment.viewModel
        val input = InAppInput(
            inApp = model,
            params = InAppNavigationParams.Listing(
                pageType = GetBannersPageType.SELECTION,
                selectionId = viewModel.selectionId2,
                sortedBy = viewModel.filters.sortOptions,
                searchSource = viewModel.selectionParams.shareLink,
                searchSourceDescription = viewModel.selectionParams.shareLinkTitle,
                time = viewModel.filters.whenFilter?.time,
                fastOrder = viewModel.filters.onlySubscribers,
                metroStations = viewModel.filters.metroIds,
                areas = viewModel.filters.districtIds,
                date = viewModel.filters.whenFilter?.date,
                total = viewModel.selectionParams.total,
                totalFar = viewModel.selectionParams.totalFar
            )
        )

        // Nothing is shown unless the navigation manager accepts the input.
        if (fragment.inAppNavigationManager.value.navigate(input)) {
            when (input.inApp.name) {
                // The rate-app banner uses the rate dialog rather than the in-app launcher;
                // requireActivity throws if detached.
                BannerName.SYSTEM_RATE_APP -> {
                    fragment.rateAppDialogController.value.showRateApp(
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
