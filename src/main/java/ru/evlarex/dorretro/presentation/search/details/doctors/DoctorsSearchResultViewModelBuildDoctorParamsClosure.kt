package ru.evlarex.dorretro.presentation.search.details.doctors

internal class DoctorsSearchResultViewModelBuildDoctorParamsClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend () -> Unit {

    /**
     * Only delegates to loading subscription banners and builds no params itself.
     */
    override suspend fun invoke() = viewModel.loadSubscriptionBanners()
}
