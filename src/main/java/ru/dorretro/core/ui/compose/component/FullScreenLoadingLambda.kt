/*
 * Calls FullScreenLoading with all defaults; FullScreenLoadingSingletons exposes it as lambda-1.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

@Suppress("ClassName", "FunctionName")
internal object FullScreenLoadingLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FullScreenLoading()
    }
}
