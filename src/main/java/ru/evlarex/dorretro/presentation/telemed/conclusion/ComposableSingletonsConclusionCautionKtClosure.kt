package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composable

/**
 * Composable body for the caution block.
 */
internal class ComposableSingletonsConclusionCautionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skipping when nothing changed is left to the Compose compiler.
        ConclusionCaution()
    }
}
