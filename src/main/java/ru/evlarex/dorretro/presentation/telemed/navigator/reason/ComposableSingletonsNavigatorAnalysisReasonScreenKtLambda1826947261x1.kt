/*
 * Renders the reason scaffold from a fresh handle with text already entered.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

// Preview content with a filled-in reason.
internal class ComposableSingletonsNavigatorAnalysisReasonScreenKtLambda1826947261x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both callbacks are no-ops, so taps in this content have no effect.
        NavigatorAnalysisReasonScaffold(
            NavigatorAnalysisReasonStateImpl(SavedStateHandle(), "Узнать, почему болит голова"),
            {},
            {},
        )
    }
}
