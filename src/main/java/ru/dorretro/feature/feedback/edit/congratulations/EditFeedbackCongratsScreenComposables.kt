/*
 * Wraps the button-text and icon composable lambdas as reusable instances, each with a fixed key
 * and not tracked.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.runtime.internal.composableLambdaInstance

internal val buttonTextLambda = composableLambdaInstance(2106222290, false, ButtonTextLambda)

internal val iconLambda = composableLambdaInstance(1355461084, false, IconLambda)
