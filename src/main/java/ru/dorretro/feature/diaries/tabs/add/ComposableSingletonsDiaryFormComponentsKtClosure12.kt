/*
 * Shows DiaryFormText with the fixed sample heading "Заголовок".
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

internal class ComposableSingletonsDiaryFormComponentsKtClosure12 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormText("Заголовок")
    }
}
