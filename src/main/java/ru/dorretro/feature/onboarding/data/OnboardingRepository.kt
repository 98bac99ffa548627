package ru.dorretro.feature.onboarding.data

import androidx.savedstate.SavedStateRegistry
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.dorretro.feature.onboarding.model.OnboardingInput
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingType

/**
 * Holds the onboarding input, its pages and session, and the completion flag.
 */
interface OnboardingRepository {
    fun setInput(input: OnboardingInput)
    fun setParentScreen(page: OnboardingScreen.Parent)

    fun isCompleted(): Boolean
    suspend fun setCompleted(completed: Boolean)

    fun getInput(): OnboardingInput
    fun getType(): OnboardingType
    fun getAnalyticsPayload(): OnboardingAnalyticsPayload

    /**
     * Returns the concrete controller, whose `screens`, `pages` and answer fields are public and
     * mutable.
     */
    fun getFormController(): FormOnboardingScreenControllerImpl

    suspend fun loadPages()
    suspend fun saveSession()
    suspend fun clearCache()
    fun restoreState(input: OnboardingInput, savedStateRegistry: SavedStateRegistry)
}
