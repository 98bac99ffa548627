/*
 * Marks categories that need special handling, and is filled one-to-one from the domain category
 * enum.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
enum class CategorySpecialTypeUiModel {
    CHRONICLE_DISEASES,
    HEREDITARY_DISEASES,
    BODY_PARAMETERS,
}
