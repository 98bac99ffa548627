/*
 * Handles a click on a static subscription banner by choosing a navigation event from the banner's
 * button action. SUBSCRIPTION and SYMPTOMATOR each send their own event and return at once.
 * DORRETRO_PLUS may first store a speciality customization, and it and every other action end in
 * the DorretroPlus navigation event. The Result argument given to invoke is never read.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent

internal class DoctorsSearchResultViewModelOnSubscriptionBannerClickClosure(
    private val banner: StaticBanner,
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        val action = banner.buttonAction
        // The promocode is read once and is passed to both the subscription event and the
        // DorretroPlus event, so both carry the same value.
        val promocode = banner.promocode

        when (action) {
            StaticBannerButtonAction.SUBSCRIPTION -> {
                viewModel.sendUiEvent(
                    DoctorsSearchResultUiEvent.Navigate.Subscription(promocode),
                )
                // The early return keeps the fallback DorretroPlus event from also being sent.
                return
            }

            // This branch passes analyticsName as it is, possibly null, while the fallback event
            // turns a null name into an empty string with orEmpty.
            StaticBannerButtonAction.SYMPTOMATOR -> {
                viewModel.sendUiEvent(
                    DoctorsSearchResultUiEvent.Navigate.Symptomator(
                        startFlow = StartFlow.SUBSCRIPTION_BANNER,
                        startFlowAnalyticName = banner.analyticsName,
                    ),
                )
                return
            }

            // This branch falls through to the DorretroPlus navigation below; when a speciality
            // id is set, the customization is saved first and awaited via first(), so it is stored
            // before the screen opens.
            StaticBannerButtonAction.DORRETRO_PLUS -> {
                val settings = banner.settings
                val customizeSpecialityId = settings?.customizeSpecialityId
                // A missing settings block or age type falls back to AgeType.BOTH, and the age
                // type is used only when a speciality id is present.
                val customizeAgeType = settings?.customizeAgeType ?: AgeType.BOTH
                if (customizeSpecialityId != null) {
                    viewModel.setCustomizationSpecialityUseCase(
                        CustomizationSpecialityPayload(
                            customizeSpecialityId,
                            customizeAgeType,
                            null,
                        ),
                    ).first()
                }
            }

            else -> Unit
        }
        // Fallback: open DorretroPlus screen
        viewModel.sendUiEvent(
            DoctorsSearchResultUiEvent.Navigate.DorretroPlus(
                promoCode = promocode,
                startFlow = StartFlow.SUBSCRIPTION_BANNER,
                startFlowAnalyticName = banner.analyticsName.orEmpty(),
            ),
        )
    }
}
