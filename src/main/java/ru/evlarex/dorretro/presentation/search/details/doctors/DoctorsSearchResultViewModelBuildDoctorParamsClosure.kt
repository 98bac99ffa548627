/*
 * Exposes the view model's subscription banner loading as a suspend function value that yields a
 * StaticBanner or null.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.banners.model.StaticBanner

internal class DoctorsSearchResultViewModelBuildDoctorParamsClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend () -> StaticBanner? {

    override suspend fun invoke(): StaticBanner? = viewModel.loadSubscriptionBanners()
}
