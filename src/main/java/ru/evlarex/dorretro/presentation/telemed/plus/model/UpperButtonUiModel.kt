/*
 * Immutable model of an upper button whose action, link, text and description are all nullable, so
 * readers must handle absent values.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

import ru.evlarex.domain.telemed.model.ButtonAction

@Immutable
data class UpperButtonUiModel(
    val id: Int,
    val action: ButtonAction?,
    val link: String?,
    val text: String?,
    val descriptionText: String?,
)
