/*
 * Exposes the consultation topics tooltip row content as one shared composable lambda instance.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.internal.composableLambdaInstance

val consultationTopicsTooltipLambda = composableLambdaInstance(
    -1911917303,
    false,
    ConsultationTopicsTooltipLambda
)
