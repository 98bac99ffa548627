/*
 * Renders CircularPulsingProgressIndicator with all parameters at their defaults; the body holds
 * no state.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsCircularPulsingProgressIndicatorKtLambda400337071x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CircularPulsingProgressIndicator()
    }
}
