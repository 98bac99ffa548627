/*
 * Exposes four shared composable lambdas for the requests screen as static fields. Each is built
 * once, when the file class loads, by wrapping a lambda from a sibling file under a fixed key with
 * tracking turned off.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val topBarTextLambda: ComposableLambda =
  composableLambdaInstance(1341955774, false, FeedbackRequestsScreenKtLambda1341955774)

@JvmField
val activeSectionTitleLambda: ComposableLambda =
  composableLambdaInstance(2092485545, false, FeedbackRequestsScreenKtLambda2092485545)

@JvmField
val archiveSectionTitleLambda: ComposableLambda =
  composableLambdaInstance(-1560886635, false, FeedbackRequestsScreenKtLambda1)

@JvmField
val loadingIndicatorLambda: ComposableLambda =
  composableLambdaInstance(-908429639, false, FeedbackRequestsScreenKtLambda2)
