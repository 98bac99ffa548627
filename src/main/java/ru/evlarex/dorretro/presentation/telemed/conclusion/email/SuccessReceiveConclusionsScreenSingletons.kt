/*
 * Holds one shared composable lambda for the success screen, created once with a fixed key and
 * untracked.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.internal.ComposableLambdaImpl

object SuccessReceiveConclusionsScreenSingletons {
    val `successScreenLambda`: ComposableLambdaImpl = ComposableLambdaImpl(1496059174,
            false, SuccessScreenLambda1496059174)
}
