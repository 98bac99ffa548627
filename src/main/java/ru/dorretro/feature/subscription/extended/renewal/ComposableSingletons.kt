package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Single shared instance, so every caller reuses the same lambda object and key.
 */
val renewalLabelLambda: ComposableLambdaImpl = ComposableLambdaImpl(1072743034, RenewalLabelLambda, false)

/**
 * Separate key from the main label, so the two lambdas never share a composition slot.
 */
val renewalAltLabelLambda: ComposableLambdaImpl = ComposableLambdaImpl(155073763, RenewalAltLabelLambda, false)
