/*
 * Wraps the text, icon and divider composable objects in ComposableLambda instances that are built
 * once, when these top-level values are first initialized, so every caller reuses the same three
 * lambdas.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the med card screen.
internal val textLambda: ComposableLambda =
    composableLambdaInstance(
        key = 237270516,
        tracked = false,
        block = TextLambda,
    )

/**
 * Each instance needs its own key, because the Compose runtime uses it as the lambda's group key.
 */
internal val iconLambda: ComposableLambda =
    composableLambdaInstance(
        key = 368725006,
        tracked = false,
        block = IconLambda,
    )

internal val dividerLambda: ComposableLambda =
    composableLambdaInstance(
        key = -580869875,
        tracked = false,
        block = DividerLambda,
    )
