/*
 * Holds top-level ComposableLambda values that wrap the stateless text and button content objects,
 * each under its own fixed integer key, so callers reuse one instance.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public val textLambda: ComposableLambda =
    composableLambdaInstance(48741584, false, TextContent)
public val firstButtonLambda: ComposableLambda =
    composableLambdaInstance(1197833692, false, FirstButtonContent)
public val secondButtonLambda: ComposableLambda =
    composableLambdaInstance(1951516499, false, SecondButtonContent)
