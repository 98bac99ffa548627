package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each wrapper pairs a fixed group key with its lambda; the key identifies the group across
 * recompositions, so it must stay stable and unique per lambda.
 */
@JvmField
val trailingIconContent = ComposableLambdaImpl(-914153801, TrailingIconContent, false)

@JvmField
val leadingIconContent = ComposableLambdaImpl(-1954856307, LeadingIconContent, false)

@JvmField
val psychologyItemContent = ComposableLambdaImpl(-1989118354, PsychologyItemContent, false)

@JvmField
val spacerItemContent = ComposableLambdaImpl(-955919470, SpacerItemContent, false)
