/*
 * Fills the scaffold's top bar slot with a TopAppBar whose back action is routed to the screen
 * state.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Composable

internal class SuspendSubscriptionScreenSuspendSubscriptionScaffoldClosure(
    private val state: SuspendSubscriptionState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The bound reference calls onBack on this exact state instance each time back is pressed.
        TopAppBar(state::onBack)
    }
}
