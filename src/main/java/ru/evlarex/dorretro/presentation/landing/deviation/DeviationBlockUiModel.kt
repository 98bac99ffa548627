/*
 * Pairs a block's title with its kind for the landing UI.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Immutable

@Immutable
data class DeviationBlockUiModel(
    val title: String,
    val type: DeviationBlockTypeUiModel
)
