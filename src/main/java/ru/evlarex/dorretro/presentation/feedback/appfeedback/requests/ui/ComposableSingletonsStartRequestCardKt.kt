package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Stable key for the chat button content so it is matched across recompositions.
 */
@JvmField
val chatButtonLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(189520738, StartRequestCardKtLambda189520738, false)
