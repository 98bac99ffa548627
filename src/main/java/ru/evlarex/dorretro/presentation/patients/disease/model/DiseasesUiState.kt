/*
 * Declares the one write entry point for the disease search query.
 */
package ru.evlarex.dorretro.presentation.patients.disease.model

import androidx.compose.runtime.Stable

@Stable
interface DiseasesUiState {
    fun setQuery(text: String)
}
