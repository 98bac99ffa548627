/*
 * Renders DiaryFormTags with the tags state from FakeDiaryFormDataProvider. When changed masks to
 * 2 and composer.j() returns true, composer.F() is the only call made.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer

internal class ComposableSingletonsDiaryFormComponentsKtLambda775314975x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            DiaryFormTags(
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
