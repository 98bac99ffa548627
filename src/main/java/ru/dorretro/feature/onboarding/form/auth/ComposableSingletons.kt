/*
 * Holds one composable lambda wrapping IconRowLambda, created once and reused wherever read.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons {
    public val ComposableLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(684026065, IconRowLambda, false)
}
