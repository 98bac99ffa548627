/*
 * Creates a new mutable integer state set to zero, used as the initializer for the saved row
 * height.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object RecordsTabScreenWidgetsMaxRowHeightClosure3x2x1 : () -> MutableIntState {

    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
