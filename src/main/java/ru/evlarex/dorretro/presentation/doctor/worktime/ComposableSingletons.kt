package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * One shared instance, so the button content is not rebuilt on every recomposition.
 */
val mediumButtonLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(482779413, MediumButtonLambda, false)
