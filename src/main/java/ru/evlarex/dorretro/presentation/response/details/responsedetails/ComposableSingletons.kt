/*
 * Keeps one shared composable lambda built around ResponseDetailsTitleLambda, so every caller of
 * titleLambda reuses the same instance.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons {
    public val titleLambda: ComposableLambda =
        composableLambdaInstance(-656077028, false, ResponseDetailsTitleLambda)
}
