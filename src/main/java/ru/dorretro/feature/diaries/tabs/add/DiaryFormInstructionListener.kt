/*
 * The single callback for a tap on one of the form's instructions, which passes that instruction's
 * UI model.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

@Immutable
interface DiaryFormInstructionListener {
    fun onInstructionClick(instruction: @ParameterName(name = "instruction") DiaryFormInstructionUiModel)
}
