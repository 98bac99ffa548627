/*
 * One colour scale level: its label text, plus an optional colour and an optional numeric value.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiColor

@Immutable
data class DiaryFormEntityColorScaleLevelUiModel(
    val color: UiColor?,
    val value: Int?,
    val text: String,
)
