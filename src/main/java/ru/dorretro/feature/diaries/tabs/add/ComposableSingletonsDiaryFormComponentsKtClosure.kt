/*
 * Renders DiaryFormDouble with a two-field sample state, each half built by its own call to
 * FakeDiaryFormDataProvider.createSingleEntityInputState.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtClosure :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing here is remembered, so the state object is rebuilt each time this lambda
        // recomposes.
        DiaryFormDouble(
            DiaryFormDoubleEntityStateImpl(
                FakeDiaryFormDataProvider.createSingleEntityInputState(),
                FakeDiaryFormDataProvider.createSingleEntityInputState()
            )
        )
    }
}
