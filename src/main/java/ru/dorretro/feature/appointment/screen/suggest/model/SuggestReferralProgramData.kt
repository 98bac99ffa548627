/*
 * Immutable holder of title and description text plus a points count, for Compose UI.
 */
package ru.dorretro.feature.appointment.screen.suggest.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiText

@Immutable
data class SuggestReferralProgramData(
    val title: UiText,
    val description: UiText,
    val points: Int,
)
