/*
 * Holds the points, texts and optional hint of one interaction.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class InteractionInfoUiModel(
    val points: Int,
    val title: String,
    val text: String,
    val subtext: String,
    val hint: String?
)
