package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Single shared instance, so every caller reuses the same lambda object.
 */
val renewalLabelLambda: @Composable RowScope.() -> Unit = { RenewalLabelLambda(this) }

/**
 * Separate from the main label, so the two lambdas never share a composition slot.
 */
val renewalAltLabelLambda: @Composable RowScope.() -> Unit = { RenewalAltLabelLambda(this) }
