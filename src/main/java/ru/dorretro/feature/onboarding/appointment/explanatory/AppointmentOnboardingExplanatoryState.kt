/*
 * Read-only view of the explanatory screen state that the scaffold and bottom content read.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel

internal interface AppointmentOnboardingExplanatoryState {

    val title: String
    val isButtonEnabled: Boolean

    /**
     * The bottom content's crossfade switches on this value.
     */
    val content: UiState<OnboardingChildPageContentUiModel>
}
