package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Plain text label. */
@JvmField
val plainTextLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(-535787775, false, PlainTextLambda)

/** Label of a gender option. */
@JvmField
val genderLabelLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(-1599408649, false, GenderLabelLambda)

/** Padded sex field label. */
@JvmField
val paddedTextLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(-2120294558, false, PaddedTextLambda)
