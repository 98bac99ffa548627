/*
 * Renders Tags with the same FakeDiaryFormDataProvider tags state that DiaryFormTags receives. It
 * calls only composer.F() when changed masks to 2 and composer.j() is true.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure4 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.j())) {
            Tags(
                state = FakeDiaryFormDataProvider.createSingleEntityTagsState(),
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
