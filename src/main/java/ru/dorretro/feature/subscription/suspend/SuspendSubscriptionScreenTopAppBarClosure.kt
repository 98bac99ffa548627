/*
 * Wraps a back callback as a composable lambda that draws the top app bar's back button, so the
 * screen can pass it as a slot.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class SuspendSubscriptionScreenTopAppBarClosure(val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarBackButton(
            onClick = onBack,
        )
    }
}
