/*
 * Sealed marker type for the workplace-choice screen data, marked stable for Compose.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace.model

import androidx.compose.runtime.Stable

@Stable
sealed interface ChooseWorkplaceData
