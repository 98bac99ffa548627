package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each key must stay stable across builds so the composition can match these lambdas.
 */
@JvmField
val topBarTextLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(1341955774, FeedbackRequestsScreenKtLambda1341955774, false)

@JvmField
val activeSectionTitleLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(2092485545, FeedbackRequestsScreenKtLambda2092485545, false)

/**
 * Archive title lambda; a negative key is as valid as a positive one.
 */
@JvmField
val archiveSectionTitleLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(-1560886635, FeedbackRequestsScreenKtLambda1, false)

@JvmField
val loadingIndicatorLambda: ComposableLambdaImpl =
  ComposableLambdaImpl(-908429639, FeedbackRequestsScreenKtLambda2, false)
