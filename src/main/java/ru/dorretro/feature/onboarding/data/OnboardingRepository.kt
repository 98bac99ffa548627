/*
 * Declares the onboarding data contract: a shared screen controller and current input, plus
 * suspend calls that save, send and complete the form and restore state from a saved-state
 * registry.
 */
package ru.dorretro.feature.onboarding.data

import androidx.savedstate.SavedStateRegistry
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingType

interface OnboardingRepository {

    /**
     * Typed as the concrete implementation, so callers reach its screens, pages and answer fields
     * directly.
     */
    val screenController: FormOnboardingScreenControllerImpl

    val input: OnboardingInput

    fun handleScreenAfter(after: OnboardingScreen.Parent)

    fun updateInput(input: OnboardingInput)

    fun getOnboardingType(): OnboardingType
    fun getAnalyticsPayload(): OnboardingAnalyticsPayload

    suspend fun saveFormData()
    suspend fun sendFormData()
    suspend fun setCompleted()
    suspend fun setResident(resident: Boolean)
    fun isUserAuthorized(): Boolean

    fun restoreState(input: OnboardingInput, registry: SavedStateRegistry)
}
