/*
 * Holds one shared composable lambda, pricesTitle, wrapping PricesListTextLambda.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("MagicNumber")
class PricesListSingletons {
    companion object {
        /**
         * JvmField exposes it as a static field.
         */
        @JvmField
        val pricesTitle = composableLambdaInstance(1027187086, false, PricesListTextLambda)
    }
}
