/*
 * Wraps each of the package's five composable content lambdas in a ComposableLambda held in a
 * top-level value, so every caller reuses one shared instance instead of building a new lambda on
 * each composition.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal val iconLambda: ComposableLambda = composableLambdaInstance(851319572, false, IconLambda)

internal val largeButtonIconLambda: ComposableLambda = composableLambdaInstance(152489361, false, LargeButtonIconLambda)

internal val largeButtonTextLambda: ComposableLambda = composableLambdaInstance(516199368, false, LargeButtonTextLambda)

/**
 * TintedIconLambda draws the same icon as IconLambda, yet gets its own wrapper and key.
 */
internal val tintedIconLambda: ComposableLambda = composableLambdaInstance(-1635328840, false, TintedIconLambda)

internal val errorTextLambda: ComposableLambda = composableLambdaInstance(-815183347, false, ErrorTextLambda)
