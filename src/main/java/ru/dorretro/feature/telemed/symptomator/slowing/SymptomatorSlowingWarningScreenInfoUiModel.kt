/*
 * Display text and screen type for the slowing warning; @Immutable tells Compose instances never
 * change, so it can skip recomposition.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorSlowingWarningScreenInfoUiModel(
    val title: String,
    val subtitle: String,
    val type: SymptomatorSlowingScreenTypeUiModel,
    val buttonText: String,
    val showExtendedSubscriptionButton: Boolean
)
