package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Bullet icons shared by the psychology info column, each created once as a static field.
 */
@Suppress("MagicNumber")
class PsychologyInfoColumnSingletons {
    companion object {
        @JvmField
        val firstDotIcon = ComposableLambdaImpl(688854665, PsychologyFirstIconLambda, false)

        @JvmField
        val dotIcon = ComposableLambdaImpl(-553431630, PsychologyIconLambda, false)
    }
}
