/*
 * Holds one string for the on state and one for the off state.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class SwitchStatesUiModel(
    val on: String,
    val off: String,
)
