/*
 * Composable column content that draws a Material DatePicker bound to the given state, so each
 * pick lands in pickerState, where the confirm button reads it.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

@Suppress("ComposableLambdaParameterPosition")
internal class DiaryFormComponentsDatePickerModalClosure3(
    val pickerState: DatePickerState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        DatePicker(
            state = pickerState,
        )
    }
}
