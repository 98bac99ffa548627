/*
 * Describes a section button by its icon, a string-resource label and the action value that tells
 * what pressing it should do.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.ui.model.UiText

@Immutable
data class ConclusionSectionBtnUiModel(
    val icon: ImageVector,
    val text: UiText.StringResource,
    val action: ConclusionSectionBtnActionUiModel
)
