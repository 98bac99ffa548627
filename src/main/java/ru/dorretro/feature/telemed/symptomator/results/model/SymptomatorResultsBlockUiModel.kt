/*
 * One results-screen block: its kind, plus the title and highlight strings copied from the domain
 * block.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorResultsBlockUiModel(
    val type: SymptomatorResultsBlockTypeUiModel,
    val title: String,
    val highlight: String,
)
