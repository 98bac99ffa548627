/*
 * Shows NotificationsBanner with two callbacks, IntKeyedLambda(1) and IntKeyedLambda(2). Each is
 * remembered once and reused on recomposition.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ComposableSingletonsDiaryFormComponentsKtClosure6 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val that = remember { IntKeyedLambda(1) }
        val other = remember { IntKeyedLambda(2) }
        NotificationsBanner(that, other)
    }
}
