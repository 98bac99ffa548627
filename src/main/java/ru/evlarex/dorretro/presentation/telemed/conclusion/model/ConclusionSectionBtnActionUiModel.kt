/*
 * Lists the actions a conclusion section button can trigger; currently only diary selection.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import androidx.compose.runtime.Immutable

@Immutable
enum class ConclusionSectionBtnActionUiModel {
    SELECT_DIARIES
}
