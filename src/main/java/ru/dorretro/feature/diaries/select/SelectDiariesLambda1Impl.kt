/*
 * Singleton with no state, so one instance serves every caller that needs an empty composable.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composable

/**
 * Draws nothing.
 */
internal object SelectDiariesLambda1Impl : @Composable () -> Unit {

    @Composable
    override fun invoke() {
    }

}
