/*
 * Renders the reason scaffold from a fresh, empty handle.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

// Preview content with an empty reason.
internal class ComposableSingletonsNavigatorAnalysisReasonScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both callbacks are no-ops, so clicks in this content do nothing.
        NavigatorAnalysisReasonScaffold(
            NavigatorAnalysisReasonStateImpl(SavedStateHandle(), ""),
            {},
            {},
        )
    }
}
