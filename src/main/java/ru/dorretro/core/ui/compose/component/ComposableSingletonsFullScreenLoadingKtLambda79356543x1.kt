/*
 * Places FullScreenLoading inside a Material 3 Surface through
 * FullScreenLoadingSingletons.lambda-1, which wraps FullScreenLoadingLambda, so the loader is
 * drawn on the Surface's default colours.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Оборачивает FullScreenLoading в Surface.
 */
@Suppress("MagicNumber")
internal class ComposableSingletonsFullScreenLoadingKtLambda79356543x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = FullScreenLoadingSingletons.`lambda-1` as @Composable () -> Unit)
    }
}
