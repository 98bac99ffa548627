/*
 * Shows DiaryFormButton with false and a callback remembered once, so recomposition reuses the
 * same IntKeyedLambda(0) instance.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ComposableSingletonsDiaryFormComponentsKtClosure3 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val that = remember { IntKeyedLambda(0) }
        DiaryFormButton(false, that)
    }
}
