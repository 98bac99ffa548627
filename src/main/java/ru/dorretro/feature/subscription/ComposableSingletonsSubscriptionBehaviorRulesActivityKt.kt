/*
 * Holds one shared composable lambda instance. It is created once with a fixed key and tracked set
 * to false, and its body is the row-scoped button content object.
 */
package ru.dorretro.feature.subscription

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSubscriptionBehaviorRulesActivityKt {
    /**
     * Content of the rules screen's LargeNpButton.
     */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(
        key = -85850042,
        tracked = false,
        block = ComposableSingletonsSubscriptionBehaviorRulesActivityKtButtonContent,
    )
}
