package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposable result for the effect that calls onClose; the effect registers no listener, so
 * dispose has nothing to undo.
 */
class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure3x1x2x1x1 : DisposableEffectResult {
    override fun dispose() {
        // Nothing to release when the effect leaves the composition.
    }
}
