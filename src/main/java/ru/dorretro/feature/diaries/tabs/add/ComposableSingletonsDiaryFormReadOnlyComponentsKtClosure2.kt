/*
 * Renders ColorScale with a color-scale state that holds a new SavedStateHandle, the entity
 * returned by FakeDiaryFormDataProvider.createColorScaleEntity(8), IntKeyedLambda(12) as
 * setupAccessibilityInputState, and -20 as a fourth positional argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in every file here, composer.F() is the only call made when changed masks to 2 and
        // composer.j() returns true.
        if ((changed and 3 != 2) || !composer.j()) {
            ColorScale(
                state = DiaryFormSingleEntityColorScaleStateImpl(
                    savedStateHandle = SavedStateHandle(),
                    entity = FakeDiaryFormDataProvider.createColorScaleEntity(8),
                    setupAccessibilityInputState = IntKeyedLambda(12),
                    -20
                ),
                null,
                composer,
                0,
                2
            )
        } else {
            composer.F()
        }
    }
}
