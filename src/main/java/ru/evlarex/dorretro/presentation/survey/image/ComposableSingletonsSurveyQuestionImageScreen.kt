/*
 * Wraps each of the four composable content lambdas in a ComposableLambda instance, created once
 * at file load rather than per composition, each keyed by its own fixed integer.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public val informerTextLambda: ComposableLambda = composableLambdaInstance(1742631819, false, InformerTextLambda)
public val informerIconLambda: ComposableLambda = composableLambdaInstance(1089261040, false, InformerIconLambda)
public val informerIconAltLambda: ComposableLambda = composableLambdaInstance(2133023833, false, InformerIconAltLambda)
public val buttonTextLambda: ComposableLambda = composableLambdaInstance(1993263058, false, ButtonTextLambda)
