/*
 * Handles the result of a subscription banner click by picking a navigation event from the
 * banner's button action. The Result argument is never read, so success and failure lead to the
 * same navigation. SYMPTOMATOR and SUBSCRIPTION navigate at once. DORRETRO_PLUS may first save a
 * speciality customization and wait for it. Every other action navigates to DorretroPlus without
 * that step.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

internal class ClinicsSearchResultViewModelOnSubscriptionBannerClickClosure(
    private val banner: StaticBanner,
    private val viewModel: ClinicsSearchResultViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        val action = banner.buttonAction
        // The promocode is what both the Subscription and the DorretroPlus navigation events
        // receive.
        val buttonLink = banner.promocode
        val analyticsName = banner.analyticsName

        when (action) {
            StaticBannerButtonAction.SYMPTOMATOR ->
                viewModel.sendUiEvent(
                    ClinicsSearchResultUiEvent.Navigate.Symptomator(
                        banner.analyticsName,
                        StartFlow.SUBSCRIPTION_BANNER,
                    ),
                )

            StaticBannerButtonAction.SUBSCRIPTION ->
                viewModel.sendUiEvent(
                    ClinicsSearchResultUiEvent.Navigate.Subscription(
                        buttonLink,
                    ),
                )

            StaticBannerButtonAction.DORRETRO_PLUS -> {
                val settings = banner.settings
                val requestedSpecialityId = settings?.customizeSpecialityId
                val requestedAgeType = settings?.customizeAgeType
                // A customization is saved only when a speciality id is set, and a missing age
                // type falls back to AgeType.BOTH. For example, id 12 with no age type saves (12,
                // BOTH).
                if (requestedSpecialityId != null) {
                    // first() suspends until the use case flow emits, so navigation follows the
                    // save. If that flow completes empty or throws, first() throws and no
                    // navigation event is sent.
                    viewModel.setCustomizationSpecialityUseCase(
                        CustomizationSpecialityPayload(
                            specialityId = requestedSpecialityId,
                            ageType = requestedAgeType ?: AgeType.BOTH,
                            null,
                        ),
                    ).first()
                }
                // A null analytics name is sent as an empty string.
                viewModel.sendUiEvent(
                    ClinicsSearchResultUiEvent.Navigate.DorretroPlus(
                        promoCode = buttonLink,
                        startFlowAnalyticName = analyticsName.orEmpty(),
                        startFlow = StartFlow.SUBSCRIPTION_BANNER,
                    ),
                )
            }

            else -> {
                // Same event as the DORRETRO_PLUS branch, without the customization step.
                viewModel.sendUiEvent(
                    ClinicsSearchResultUiEvent.Navigate.DorretroPlus(
                        promoCode = buttonLink,
                        startFlowAnalyticName = analyticsName.orEmpty(),
                        startFlow = StartFlow.SUBSCRIPTION_BANNER,
                    ),
                )
            }
        }
    }
}
