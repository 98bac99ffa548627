/*
 * Renders MetroDot with one fixed colour, given as a packed ARGB Int, and leaves every other
 * parameter at its default.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsMetroDotKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MetroDot(color = Color(-9427067))
    }
}
