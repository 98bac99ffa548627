/*
 * Exposes two shared composable lambdas, firstDotIcon and dotIcon, each wrapping an icon object.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("MagicNumber")
class PsychologyInfoColumnSingletons {
    companion object {
        @JvmField
        val firstDotIcon = composableLambdaInstance(688854665, false, PsychologyFirstIconLambda)

        /**
         * Draws the same dot as firstDotIcon.
         */
        @JvmField
        val dotIcon = composableLambdaInstance(-553431630, false, PsychologyIconLambda)
    }
}
