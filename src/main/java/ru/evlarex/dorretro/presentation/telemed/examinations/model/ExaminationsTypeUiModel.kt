/*
 * Three examination kinds for the UI layer, marked @Immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable

@Immutable
enum class ExaminationsTypeUiModel {
    CHECKUP, PREGNANCY, VACCINATION
}
