/*
 * Exposes the four content objects as shared composable lambda values, each wrapped once by
 * composableLambdaInstance and published through @JvmField as a plain static field.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val trailingIconContent = composableLambdaInstance(-914153801, false, TrailingIconContent)

@JvmField
val leadingIconContent = composableLambdaInstance(-1954856307, false, LeadingIconContent)

@JvmField
val psychologyItemContent = composableLambdaInstance(-1989118354, false, PsychologyItemContent)

@JvmField
val spacerItemContent = composableLambdaInstance(-955919470, false, SpacerItemContent)
