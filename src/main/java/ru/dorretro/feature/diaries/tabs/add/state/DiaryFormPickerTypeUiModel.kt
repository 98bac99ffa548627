/*
 * Tells whether a form picker selects a date or a time.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Immutable

@Immutable
internal enum class DiaryFormPickerTypeUiModel {
    DATE,
    TIME;
}
