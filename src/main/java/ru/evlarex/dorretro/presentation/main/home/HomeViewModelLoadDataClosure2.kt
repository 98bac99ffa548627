/*
 * Applies the outcome of loading the home section order. A success stores the returned sections. A
 * failure reports a performance error and stores a fixed default order instead. Either way, the
 * stored list is then passed to updateSections.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.home.model.HomeSection
import ru.evlarex.domain.home.model.HomeSectionType
import ru.dorretro.performance.TraceName

internal class HomeViewModelLoadDataClosure2(
    private val viewModel: HomeViewModel,
) : suspend (Result<List<HomeSection>>) -> Unit {

    override suspend fun invoke(result: Result<List<HomeSection>>) {
        // On failure getOrNull yields null, so nothing is stored here and the failure branch below
        // supplies the list.
        result.getOrNull()?.also {
            viewModel.homeSections.value = it
        }
        // The error is reported before the fallback is stored, so the failure is still recorded
        // even though sections are shown.
        if (result.isFailure) {
            viewModel.performanceMonitoring.reportError(
                TraceName.HomeScreenLoading,
                "home_sections_order_error",
            )
            // Fall back to the default section order
            viewModel.homeSections.value = listOf(
                HomeSectionType.CLOSEST_APPOINTMENT,
                HomeSectionType.FIRST_APPOINTMENT_POINTS,
                HomeSectionType.SUBSCRIPTION_RECOMMENDATIONS,
                HomeSectionType.RECOMMENDATIONS,
                HomeSectionType.RECOMMENDED_PROMOTIONS,
                HomeSectionType.FOR_CHILDREN,
                HomeSectionType.DOCTORS,
                HomeSectionType.DIAGNOSTICS,
                HomeSectionType.PROMOTIONS,
                HomeSectionType.SERVICES,
                HomeSectionType.COVID,
                HomeSectionType.TIPS,
                HomeSectionType.STOMA,
                HomeSectionType.BEAUTY,
                HomeSectionType.REFERRAL,
                HomeSectionType.ADVANTAGES,
                HomeSectionType.FEEDBACK,
            )
                .map { sectionType ->
                    HomeSection("", sectionType)
                }
        }
        // orEmpty passes an empty list if homeSections still holds null, so updateSections never
        // receives null.
        viewModel.updateSections(viewModel.homeSections.value.orEmpty())
    }
}
