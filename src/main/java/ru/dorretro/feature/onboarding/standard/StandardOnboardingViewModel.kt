/*
 * Holds the state of the standard onboarding screen for the life of its ViewModel. At construction
 * it reads the repository input once, takes the onboarding model and its steps, and builds the
 * analytics payload from that model plus the AppsFlyer data. It then creates a pager state that is
 * kept in the SavedStateHandle, so the current page survives recreation.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.dorretro.core.ui.compose.pageCountSaver
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.dorretro.feature.onboarding.model.OnboardingUiModel
import ru.dorretro.feature.onboarding.model.toAnalyticsPayload

@OptIn(SavedStateHandleSaveableApi::class)
class StandardOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
    repository: OnboardingRepository,
) : ViewModel() {

    /**
     * Holds the onboarding model. Construction fails with IllegalStateException if the repository
     * input has no onboarding.
     */
    val currentOnDeeplinkError: OnboardingUiModel

    val customStandardPage: OnboardingAnalyticsPayload

    val steps: List<OnboardingStepUiModel>

    init {
        val onboardingInfoUiModel: OnboardingInput = repository.input
        currentOnDeeplinkError = onboardingInfoUiModel.onboarding ?: throw IllegalStateException("Required value was null.")
        // This payload is built once and reused by every step_completed event, so later changes to
        // the input are not reflected in it.
        customStandardPage = currentOnDeeplinkError.toAnalyticsPayload(appsFlyerSource = onboardingInfoUiModel.appsFlyerSource, appsflyerTimeout = onboardingInfoUiModel.appsflyerTimeout)
        steps = currentOnDeeplinkError.steps
    }

    /**
     * Kotlin runs initializers in declaration order, so the init block has already assigned steps
     * and the model before this saveable initializer calls StandardOnboardingPageCount with this.
     * Moving the property above init would break that order.
     */
    val pagerState: PagerState by savedStateHandle.saveable(saver = pageCountSaver(StandardOnboardingPageCount(this, 0))) {
        PagerState(pageCount = StandardOnboardingPageCount(this, 1))
    }
}
