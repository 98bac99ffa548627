/*
 * Renders DoubleEntity with a double state built from two separate calls to
 * FakeDiaryFormDataProvider.createSingleEntityInputState().
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure3 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            // The two inner states are passed by position, so their order decides which one is
            // first and which is second. Here both come from the same factory call.
            DoubleEntity(
                state = DiaryFormDoubleEntityStateImpl(
                FakeDiaryFormDataProvider.createSingleEntityInputState(),
                FakeDiaryFormDataProvider.createSingleEntityInputState()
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
