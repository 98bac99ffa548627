/*
 * Holds one deviation for display: id, name, description, highlight colour and whether to
 * recommend a consultation; the preview, for example, uses red and true.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DeviationInfoUiModel(
    val id: Int,
    val name: String,
    val description: String,
    val color: Color,
    val consultationRecommended: Boolean
)
