/*
 * Composable invoke that throws NullPointerException whenever it is called.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

class DiaryFormComponentsDiaryFormUnknownBlockInlinedConstraintLayoutClosure protected constructor() {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
