/*
 * Compose-immutable wrapper around the integer id of a chosen disease.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class ChosenDiseaseUiModel(val id: Int)
