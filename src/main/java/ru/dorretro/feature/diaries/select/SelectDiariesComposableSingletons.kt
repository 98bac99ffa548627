package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambdas created once, so they keep their identity across recompositions and
 * are not rebuilt.
 */
val SelectDiariesLambda1 = ComposableLambdaImpl(1111235906, false, SelectDiariesLambda1Impl)

val SelectDiariesLambda2 = ComposableLambdaImpl(1369418212, false, SelectDiariesLambda2Impl)

val SelectDiariesLambda3 = ComposableLambdaImpl(325349325, false, SelectDiariesLambda3Impl)
