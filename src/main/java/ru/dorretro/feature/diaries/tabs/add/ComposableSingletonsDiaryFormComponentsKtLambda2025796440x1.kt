/*
 * Renders DiaryFormInput with the single-entity input state from FakeDiaryFormDataProvider,
 * passing false as its third argument. Only when changed masks to 2 and composer.j() is true does
 * it call composer.F() instead.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer

internal class ComposableSingletonsDiaryFormComponentsKtLambda2025796440x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            DiaryFormInput(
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
