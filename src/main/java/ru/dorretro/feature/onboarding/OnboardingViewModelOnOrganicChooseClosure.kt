/*
 * Swaps in new onboarding content inside the view model's input while carrying every other input
 * field over unchanged, then publishes the change. The rebuilt input is written to saved state and
 * passed to the repository, and its image URLs are emitted to onboardingFlow. The view model's
 * repository must already be assigned, because reading that lateinit property earlier throws.
 */
package ru.dorretro.feature.onboarding

import android.content.Context
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.toOnboardingUiModel

internal class OnboardingViewModelOnOrganicChooseClosure(
	private val viewModel: OnboardingViewModel,
	private val context: Context,
) : suspend (Onboarding) -> Unit {

	override suspend fun invoke(onboarding: Onboarding) {
		val onboardingUiModel = onboarding.toOnboardingUiModel(context)
		val previousInput = viewModel.input
		viewModel.input = OnboardingInput(
			isLogged = previousInput.isLogged,
			onboarding = onboardingUiModel,
			link = previousInput.link,
			appsFlyerSource = previousInput.appsFlyerSource,
			appsflyerTimeout = previousInput.appsflyerTimeout,
			config = previousInput.config,
		).also {
			viewModel.savedStateHandle["input"] = it
			viewModel.repository.updateInput(it)
			// The step images are emitted (possibly an empty list), so collectors still receive an update.
			viewModel.onboardingFlow.tryEmit(onboardingUiModel.imageUrls)
		}
	}
}
