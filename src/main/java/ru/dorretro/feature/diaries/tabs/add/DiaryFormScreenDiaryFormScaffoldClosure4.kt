package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

internal class DiaryFormScreenDiaryFormScaffoldClosure4(
    private val state: DiaryFormStateImpl,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        // The scaffold's inner padding goes on to the form content.
        DiaryFormCrossfade(state, p1)
    }
}
