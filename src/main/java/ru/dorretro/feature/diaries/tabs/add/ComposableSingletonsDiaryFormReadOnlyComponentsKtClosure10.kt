/*
 * Renders InputEntity with the single-entity input state and false, the same arguments
 * DiaryFormInput gets. This includes the trailing 6, which is 2 plus 4, where the other calls here
 * end in 2.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure10 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.j())) {
            InputEntity(
                state = FakeDiaryFormDataProvider.createSingleEntityInputState(),
                null,
                false,
                composer,
                0,
                6
            )
        } else {
            composer.F()
        }
    }
}
