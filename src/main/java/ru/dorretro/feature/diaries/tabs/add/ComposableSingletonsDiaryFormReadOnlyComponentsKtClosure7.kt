/*
 * Renders DiaryFormReadOnlyPainScale for an entity that FakeDiaryFormDataProvider builds from the
 * literal arguments shown.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing here is remembered, so every recomposition rebuilds the state object with a new,
        // empty SavedStateHandle and a no-op callback.
        DiaryFormReadOnlyPainScale(
            DiaryFormSingleEntityPainScaleStateImpl(
                SavedStateHandle(),
                FakeDiaryFormDataProvider.createPainScaleEntity(7),
                {},
                10,
            ),
        )
    }
}
