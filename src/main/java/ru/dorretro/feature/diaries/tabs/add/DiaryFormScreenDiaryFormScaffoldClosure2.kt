/*
 * Composable function object that draws EditRecordTopAppBar with formState, passing
 * formState::onFullScreenBackClick as its second argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

internal class DiaryFormScreenDiaryFormScaffoldClosure2(
    private val formState: DiaryFormStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EditRecordTopAppBar(formState, formState::onFullScreenBackClick)
    }
}
