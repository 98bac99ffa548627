package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composer

/**
 * Composable body that renders the in-progress conclusion state.
 */
internal class ComposableSingletonsConclusionInProgressKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the changed bits report no change and the composer allows
        // skipping.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            ConclusionInProgress(composer, 0)
        }
    }
}
