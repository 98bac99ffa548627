/*
 * Wraps the informer row content in a composable lambda instance with key 1471127649 and tracking
 * turned off.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public val activeVpnInformerLambda: ComposableLambda = composableLambdaInstance(
  1471127649,
  false,
  ActiveVpnInformerLambda1471127649,
)
