package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormState

/**
 * Click handler that only forwards to formState.onAppUpdateClick; it holds formState and no other
 * state.
 */
internal class DiaryFormScreenDiaryFormContentClosure1x1x1x1(private val formState: DiaryFormState) : () -> Unit {
    override fun invoke() {
        formState.onAppUpdateClick()
    }
}
