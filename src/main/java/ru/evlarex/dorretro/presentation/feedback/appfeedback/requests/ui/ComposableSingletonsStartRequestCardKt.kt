/*
 * Exposes the chat button content as one shared composable lambda built once under a fixed key.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val chatButtonLambda: ComposableLambda =
  composableLambdaInstance(189520738, false, StartRequestCardKtLambda189520738)
