/*
 * Returned as the disposal result of the content branch's DisposableEffect; dispose does nothing,
 * so leaving composition runs no cleanup.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.DisposableEffectResult

/**
 * Пустой результат disposable-эффекта.
 */
class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure2x1x3x2x1 :
    DisposableEffectResult {
    override fun dispose(): Unit = Unit
}
