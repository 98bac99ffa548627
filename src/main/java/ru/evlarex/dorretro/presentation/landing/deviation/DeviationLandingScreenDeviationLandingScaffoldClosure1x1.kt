/*
 * Supplies the scaffold's top bar, a back button forwarding clicks to the landing state.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class DeviationLandingScreenDeviationLandingScaffoldClosure1x1(
    val state: DeviationLandingStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Bound reference calls onBackClick on the captured state.
        TopAppBarBackButton(onClick = state::onBackClick)
    }
}
