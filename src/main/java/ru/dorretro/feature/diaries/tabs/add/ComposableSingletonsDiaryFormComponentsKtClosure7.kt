/*
 * Previews DiaryFormPainScale using an entity from createPainScaleEntity(7), a new
 * SavedStateHandle and IntKeyedLambda(10) as the modal-opening callback.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtClosure7 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // None of these arguments is remembered, so the state object is rebuilt on every
        // recomposition.
        DiaryFormPainScale(
            DiaryFormSingleEntityPainScaleStateImpl(
                savedStateHandle = SavedStateHandle(),
                entity = FakeDiaryFormDataProvider.createPainScaleEntity(7),
                openPainScaleModal = IntKeyedLambda(10),
                noPainItem = 10
            )
        )
    }
}
