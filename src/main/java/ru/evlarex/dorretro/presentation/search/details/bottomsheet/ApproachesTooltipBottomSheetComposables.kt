/*
 * Exposes the approaches tooltip row content as one shared composable lambda instance under its
 * own key.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.internal.composableLambdaInstance

public val approachesTooltipLambda =
  composableLambdaInstance(214707595, false, ApproachesTooltipLambda)
