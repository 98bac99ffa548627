/*
 * Adapts the form's save action to a no-argument callback that calls onSaveClick on the given
 * state.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState

internal class DiaryFormScreenDiaryFormScreenClosure2x1(
    private val state: DiaryFormState,
) : Function0<Unit> {
    override fun invoke() {
        state.onSaveClick()
    }
}
