/*
 * Previews DiaryFormColorScale with an entity from createColorScaleEntity(8), a fresh
 * SavedStateHandle and IntKeyedLambda(12) as the callback for opening the color scale modal.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtLambda129053969x1 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormColorScale(
            DiaryFormSingleEntityColorScaleStateImpl(
                savedStateHandle = SavedStateHandle(),
                entity = FakeDiaryFormDataProvider.createColorScaleEntity(8),
                openColorScaleModal = IntKeyedLambda(12),
                initialNumberScale = -20
            )
        )
    }
}
