/*
 * Click callback that calls formState.onDateClick each time it is invoked, and holds no other
 * state.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState

internal class DiaryFormScreenDiaryFormContentClosure1x2x1(private val formState: DiaryFormState) : () -> Unit {
    override fun invoke() {
        formState.onDateClick()
    }
}
