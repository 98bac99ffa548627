/*
 * Immutable Compose UI model that pairs a base-profile flag with telemed validation details.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class PatientValidationInfoUiModel(
    val hasBaseProfileInfo: Boolean,
    val telemed: PatientTelemedValidationInfoUiModel,
)
