/*
 * Describes a bottom button; every field except id is nullable, so callers must handle a missing
 * action, link, clinic or text.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

import ru.evlarex.domain.telemed.model.ButtonAction

@Immutable
data class DownButtonUiModel(
    val id: Int,
    val action: ButtonAction?,
    val link: String?,
    val clinicId: Int?,
    val text: String?,
)
