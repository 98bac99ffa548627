/*
 * Wraps DiaryFormReadOnlyActionButton, called with a no-op lambda, as a parameterless composable.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormReadOnlyActionButton({})
    }
}
