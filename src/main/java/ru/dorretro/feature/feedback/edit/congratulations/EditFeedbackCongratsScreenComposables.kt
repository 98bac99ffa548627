package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared singleton lambdas with fixed keys, so every caller passes the same instance and
 * recomposition can skip.
 */
public val buttonTextLambda: ComposableLambdaImpl = ComposableLambdaImpl(2106222290, ButtonTextLambda, false)

public val iconLambda: ComposableLambdaImpl = ComposableLambdaImpl(1355461084, IconLambda, false)
