/*
 * Wraps themeContent from `ComposableSingletons$DiaryFormComponentsKt` in NpTheme, passing false
 * as the first argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsDiaryFormComponentsKtClosure14 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, `ComposableSingletons$DiaryFormComponentsKt`.themeContent)
    }
}
