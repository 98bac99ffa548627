/*
 * One detail row of a patient card: a @DrawableRes icon id plus its text.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class PatientCardInfoItemUiModel(
    @DrawableRes val iconRes: Int,
    val content: String
)
