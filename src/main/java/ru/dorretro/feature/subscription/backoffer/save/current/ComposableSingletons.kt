/*
 * Holds three Compose lambda instances, each wrapping one text-only composable object under a
 * fixed key with tracking off, so the same lambda object is reused.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import androidx.compose.runtime.internal.composableLambdaInstance

internal val textLambda = composableLambdaInstance(
    key = 1274575971,
    tracked = false,
    block = TextLambda
)

internal val largeButtonLambda = composableLambdaInstance(
    key = -2093355668,
    tracked = false,
    block = LargeButtonLambda
)

internal val largeButtonTextLambda = composableLambdaInstance(
    key = 1227467413,
    tracked = false,
    block = LargeButtonTextLambda
)
