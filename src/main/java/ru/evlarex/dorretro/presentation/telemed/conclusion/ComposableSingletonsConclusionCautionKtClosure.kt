package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composer

/**
 * Composable body for the caution block, taking the composer and the "changed" bit mask.
 */
internal class ComposableSingletonsConclusionCautionKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no parameter changed; when the composer also allows
        // skipping, the call is skipped.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            renderCaution(composer, 0)
        }
    }
}
