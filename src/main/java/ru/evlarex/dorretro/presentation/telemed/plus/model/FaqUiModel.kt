/*
 * Holds an FAQ entry's id with a UiText title and description, kept @Immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

import ru.dorretro.core.ui.model.UiText

@Immutable
data class FaqUiModel(
    val id: Int,
    val title: UiText,
    val description: UiText,
)
