package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composable

/**
 * Composable body that renders the in-progress conclusion state.
 */
internal class ComposableSingletonsConclusionInProgressKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skipping when nothing changed is left to the Compose compiler.
        ConclusionInProgress()
    }
}
