package ru.dorretro.feature.subscription.payment.update

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Реализация LifecyclePauseOrDisposeEffectResult, которая отменяет job сбора
 * во вью-модели при паузе или удалении эффекта.
 */
internal class UpdatePaymentMethodScreenUpdatePaymentMethodScreenLambdaLambdaInlinedOnPauseOrDisposeClosure4x3x1(
    scope: LifecycleResumePauseEffectScope,
    private val viewModel: UpdatePaymentMethodViewModel
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on pause as well as dispose, so collection stops whenever the screen is not resumed.
     */
    override fun runPauseOrOnDisposeEffect() {
        // collectJob may be null before any collection started; the safe call makes cancelling a
        // no-op then.
        viewModel.collectJob?.cancel()
    }
}
