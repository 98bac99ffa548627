package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable content of the success screen's large button.
 */
public object ComposableSingletonsSuccessSuspendScreenKt {
    @JvmField
    public val largeButtonContent: ComposableLambda =
            composableLambdaInstance(412600919, false, SuccessSuspendLargeButtonLambda)
}
